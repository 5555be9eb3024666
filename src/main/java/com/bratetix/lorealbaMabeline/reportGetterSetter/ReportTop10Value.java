/*
 * Holds one top-ten product row for a counter (brand, sub-brand, product, reference name, EAN
 * code, MTD value and average per day value), decoded by Gson from the keys in each
 * @SerializedName. It also carries two int fields with no JSON key that are set through their
 * setters. The accessors do no work beyond getting and setting.
 */
package com.bratetix.lorealbaMabeline.reportGetterSetter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReportTop10Value {

    @SerializedName("AvgPerDayValue")
    @Expose
    private Double avgPerDayValue;
    @SerializedName("BrandName")
    @Expose
    private String brandName;
    @SerializedName("CounterId")
    @Expose
    private Integer counterId;
    /**
     * Kept as a String, so a code sent as a JSON string keeps any leading zeros.
     */
    @SerializedName("EanCode")
    @Expose
    private String eanCode;
    @SerializedName("MTDValue")
    @Expose
    private Double mTDValue;
    @SerializedName("ProductName")
    @Expose
    private String productName;
    @SerializedName("ReferenceName")
    @Expose
    private String referenceName;
    @SerializedName("SubBrandName")
    @Expose
    private String subBrandName;
    public int color_code=0;
    /**
     * Has no initializer, but as an int field it defaults to 0, so an unset value and 0 look the
     * same.
     */
    int drawble_code;

    public Double getAvgPerDayValue() {
        return avgPerDayValue;
    }

    public String getBrandName() {
        return brandName;
    }

    public int getColor_code() {
        return color_code;
    }

    public Integer getCounterId() {
        return counterId;
    }

    public int getDrawble_code() {
        return drawble_code;
    }

    public String getEanCode() {
        return eanCode;
    }

    public Double getMTDValue() {
        return mTDValue;
    }

    public String getProductName() {
        return productName;
    }

    public String getReferenceName() {
        return referenceName;
    }

    public String getSubBrandName() {
        return subBrandName;
    }

    public void setAvgPerDayValue(Double avgPerDayValue) {
        this.avgPerDayValue = avgPerDayValue;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setColor_code(int color_code) {
        this.color_code = color_code;
    }

    public void setCounterId(Integer counterId) {
        this.counterId = counterId;
    }

    public void setDrawble_code(int drawble_code) {
        this.drawble_code = drawble_code;
    }

    public void setEanCode(String eanCode) {
        this.eanCode = eanCode;
    }

    public void setMTDValue(Double mTDValue) {
        this.mTDValue = mTDValue;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setReferenceName(String referenceName) {
        this.referenceName = referenceName;
    }

    public void setSubBrandName(String subBrandName) {
        this.subBrandName = subBrandName;
    }

}
