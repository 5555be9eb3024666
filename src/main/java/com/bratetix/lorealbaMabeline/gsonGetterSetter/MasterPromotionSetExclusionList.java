/*
 * Holds one exclusion entry of a promotion, filled by Gson from the JSON keys Id, PromoId and
 * SetExclusionList; the three fields pass straight through their getters and setters without
 * checks.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MasterPromotionSetExclusionList {

    @SerializedName("Id")
    @Expose
    private Integer id;
    @SerializedName("PromoId")
    @Expose
    private Integer promoId;
    /**
     * Kept as the raw string from JSON; this class does not split or validate it.
     */
    @SerializedName("SetExclusionList")
    @Expose
    private String setExclusionList;

    /**
     * 
     * @return
     * The id
     */
    public Integer getId() {
        return id;
    }

    /**
     * 
     * @param id
     * The Id
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * 
     * @return
     * The promoId
     */
    public Integer getPromoId() {
        return promoId;
    }

    /**
     * 
     * @param promoId
     * The PromoId
     */
    public void setPromoId(Integer promoId) {
        this.promoId = promoId;
    }

    /**
     * 
     * @return
     * The setExclusionList
     */
    public String getSetExclusionList() {
        return setExclusionList;
    }

    /**
     * 
     * @param setExclusionList
     * The SetExclusionList
     */
    public void setSetExclusionList(String setExclusionList) {
        this.setExclusionList = setExclusionList;
    }

}
