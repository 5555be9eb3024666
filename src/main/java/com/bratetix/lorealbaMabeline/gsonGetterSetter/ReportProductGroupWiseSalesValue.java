/*
 * Holds one row of sales figures for a product group at a counter. @SerializedName binds it from
 * JSON keys, and it is read through plain accessors. The four Double values are taken as sent: no
 * method derives pending or the percentage from the other figures, so any relation between them is
 * whatever the JSON holds. For {"CounterId":5,"MTDTg":100.0}, only counterId and mTDTg are set.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReportProductGroupWiseSalesValue {
    @SerializedName("CounterId")
    @Expose
    private Integer counterId;
    @SerializedName("ProductGroupId")
    @Expose
    private Integer productGroupId;
    @SerializedName("ProductGroupName")
    @Expose
    private String productGroupName;
    /**
     * The field starts with a lowercase m while the key is "MTDAch", and the annotation bridges
     * them. Renaming the field therefore does not change the JSON key.
     */
    @SerializedName("MTDAch")
    @Expose
    private Double mTDAch;
    @SerializedName("MTDTg")
    @Expose
    private Double mTDTg;
    @SerializedName("Pending")
    @Expose
    private Double pending;
    @SerializedName("AchPer")
    @Expose
    private Double achPer;

    public Integer getCounterId() {
        return counterId;
    }

    public Integer getProductGroupId() {
        return productGroupId;
    }

    public String getProductGroupName() {
        return productGroupName;
    }

    /**
     * Accessor names keep the key's capitals, as in getMTDAch, rather than following the lowercase
     * field name.
     */
    public Double getMTDAch() {
        return mTDAch;
    }

    public Double getMTDTg() {
        return mTDTg;
    }

    public Double getPending() {
        return pending;
    }

    public Double getAchPer() {
        return achPer;
    }

    public void setCounterId(Integer counterId) {
        this.counterId = counterId;
    }

    public void setProductGroupId(Integer productGroupId) {
        this.productGroupId = productGroupId;
    }

    public void setProductGroupName(String productGroupName) {
        this.productGroupName = productGroupName;
    }

    public void setMTDAch(Double mTDAch) {
        this.mTDAch = mTDAch;
    }

    public void setMTDTg(Double mTDTg) {
        this.mTDTg = mTDTg;
    }

    public void setPending(Double pending) {
        this.pending = pending;
    }

    public void setAchPer(Double achPer) {
        this.achPer = achPer;
    }
}
