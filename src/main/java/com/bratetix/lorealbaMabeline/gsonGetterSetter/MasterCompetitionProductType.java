/*
 * Maps one competition product type from JSON as a display name and its numeric id.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MasterCompetitionProductType {
    @Expose
    @SerializedName("CompetitionProductType")
    private String competitionProductType;
    /**
     * Integer rather than int, so a missing CompetitionProductTypeId stays null instead of
     * becoming 0, and callers must null-check before unboxing.
     */
    @Expose
    @SerializedName("CompetitionProductTypeId")
    private Integer competitionProductTypeId;

    public String getCompetitionProductType() {
        return competitionProductType;
    }

    public void setCompetitionProductType(String competitionProductType) {
        this.competitionProductType = competitionProductType;
    }

    public Integer getCompetitionProductTypeId() {
        return competitionProductTypeId;
    }

    public void setCompetitionProductTypeId(Integer competitionProductTypeId) {
        this.competitionProductTypeId = competitionProductTypeId;
    }
}
