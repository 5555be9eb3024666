/*
 * Maps one competition promo type from JSON as a display name and its numeric id.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MasterCompetitionPromoType {
    @Expose
    @SerializedName("CompetitionPromoType")
    private String competitionPromoType;
    @Expose
    @SerializedName("CompetitionPromoTypeId")
    private Integer competitionPromoTypeId;

    public String getCompetitionPromoType() {
        return competitionPromoType;
    }

    public void setCompetitionPromoType(String competitionPromoType) {
        this.competitionPromoType = competitionPromoType;
    }

    public Integer getCompetitionPromoTypeId() {
        return competitionPromoTypeId;
    }

    public void setCompetitionPromoTypeId(Integer competitionPromoTypeId) {
        this.competitionPromoTypeId = competitionPromoTypeId;
    }
}
