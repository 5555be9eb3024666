/*
 * Maps one competition offer "get" entry from JSON: its id, its text, the id of the set it belongs
 * to, and a flag for showing a product type dropdown.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MasterCompetitionOfferGet {
    @Expose
    @SerializedName("CompetitionOfferGetId")
    private Integer cometitionOfferGetId;
    @Expose
    @SerializedName("CompetitionOfferGet")
    private String competitionOfferGet;
    /**
     * Uses the same key as MasterCompetitionOfferSet, so get entries can be matched to their set
     * entry on this id.
     */
    @Expose
    @SerializedName("CompetitionOfferSetId")
    private Integer competitionOfferSetId;
    /**
     * Boolean wrapper: it is null when the key is absent, and testing it directly in an if then
     * throws NullPointerException.
     */
    @Expose
    @SerializedName("ShowProductTypeDropdown")
    private Boolean showProductTypeDropdown;

    public Integer getCometitionOfferGetId() {
        return cometitionOfferGetId;
    }

    public void setCometitionOfferGetId(Integer cometitionOfferGetId) {
        this.cometitionOfferGetId = cometitionOfferGetId;
    }

    public String getCompetitionOfferGet() {
        return competitionOfferGet;
    }

    public void setCompetitionOfferGet(String competitionOfferGet) {
        this.competitionOfferGet = competitionOfferGet;
    }

    public Integer getCompetitionOfferSetId() {
        return competitionOfferSetId;
    }

    public void setCompetitionOfferSetId(Integer competitionOfferSetId) {
        this.competitionOfferSetId = competitionOfferSetId;
    }

    public Boolean getShowProductTypeDropdown() {
        return showProductTypeDropdown;
    }

    public void setShowProductTypeDropdown(Boolean showProductTypeDropdown) {
        this.showProductTypeDropdown = showProductTypeDropdown;
    }
}
