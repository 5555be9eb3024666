/*
 * Maps one competition offer set from JSON as a name and an id, and get entries refer to it by
 * that id.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MasterCompetitionOfferSet {
    @Expose
    @SerializedName("CompetitionOfferSet")
    private String competitionOfferSet;
    /**
     * Integer, so this is null if the JSON lacks CompetitionOfferSetId. Unbox it only after a null
     * check.
     */
    @Expose
    @SerializedName("CompetitionOfferSetId")
    private Integer competitionOfferSetId;

    public String getCompetitionOfferSet() {
        return competitionOfferSet;
    }

    public void setCompetitionOfferSet(String competitionOfferSet) {
        this.competitionOfferSet = competitionOfferSet;
    }

    public Integer getCompetitionOfferSetId() {
        return competitionOfferSetId;
    }

    public void setCompetitionOfferSetId(Integer competitionOfferSetId) {
        this.competitionOfferSetId = competitionOfferSetId;
    }
}
