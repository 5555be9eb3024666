/*
 * Gson model for one competition offer row, mapping JSON keys such as CompOffer and CompSetId onto
 * private fields through @SerializedName. Names and ids come in pairs for the set, the get item,
 * the buy type and the offer itself. Ids are boxed Integer, so a key missing from the JSON leaves
 * the field null rather than 0.
 */
package com.bratetix.lorealbaMabeline.gettersetter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MasterCompetitionOffer {
    /**
     * The JSON key is capitalised while the field is not; SerializedName bridges the two, so
     * renaming the field does not change the JSON format.
     */
    @SerializedName("CompOffer")
    @Expose
    private String compOffer;
    @SerializedName("CompSetName")
    @Expose
    private String compSetName;
    /**
     * Integer, not int: JSON {"CompSetId": 5} gives 5, a missing key gives null, and assigning a
     * null getCompSetId() result to an int throws NullPointerException.
     */
    @SerializedName("CompSetId")
    @Expose
    private Integer compSetId;
    /**
     * compBuyType carries the text and compBuyTypeId the number; Gson fills them independently, so
     * one can be present while the other is null.
     */
    @SerializedName("CompBuyType")
    @Expose
    private String compBuyType;
    @SerializedName("CompGetName")
    @Expose
    private String compGetName;
    @SerializedName("CompGetId")
    @Expose
    private Integer compGetId;
    @SerializedName("CompOfferId")
    @Expose
    private Integer compOfferId;
    @SerializedName("CompBuyTypeId")
    @Expose
    private Integer compBuyTypeId;

    public String getCompOffer() {
        return compOffer;
    }

    public void setCompOffer(String compOffer) {
        this.compOffer = compOffer;
    }

    public String getCompSetName() {
        return compSetName;
    }

    public void setCompSetName(String compSetName) {
        this.compSetName = compSetName;
    }

    public Integer getCompSetId() {
        return compSetId;
    }

    public void setCompSetId(Integer compSetId) {
        this.compSetId = compSetId;
    }

    public String getCompBuyType() {
        return compBuyType;
    }

    public void setCompBuyType(String compBuyType) {
        this.compBuyType = compBuyType;
    }

    public String getCompGetName() {
        return compGetName;
    }

    public void setCompGetName(String compGetName) {
        this.compGetName = compGetName;
    }

    public Integer getCompGetId() {
        return compGetId;
    }

    public void setCompGetId(Integer compGetId) {
        this.compGetId = compGetId;
    }

    public Integer getCompOfferId() {
        return compOfferId;
    }

    public void setCompOfferId(Integer compOfferId) {
        this.compOfferId = compOfferId;
    }

    public Integer getCompBuyTypeId() {
        return compBuyTypeId;
    }

    public void setCompBuyTypeId(Integer compBuyTypeId) {
        this.compBuyTypeId = compBuyTypeId;
    }
}
