/*
 * Holds one report row decoded from JSON by Gson, carrying brand, sub-brand, product, reference
 * name, EAN code, counter id and two volume figures. Each field is bound to a JSON key through
 * @SerializedName, and plain getters and setters read and replace the values.
 */
package com.bratetix.lorealbaMabeline.reportGetterSetter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReportTop10Volume {
    @SerializedName("AvgPerDayVolume")
    @Expose
    private Integer avgPerDayVolume;
    @SerializedName("BrandName")
    @Expose
    private String brandName;
    @SerializedName("CounterId")
    @Expose
    private Integer counterId;
    @SerializedName("EanCode")
    @Expose
    private String eanCode;
    @SerializedName("MTDVolume")
    @Expose
    private Integer mTDVolume;
    @SerializedName("ProductName")
    @Expose
    private String productName;
    @SerializedName("ReferenceName")
    @Expose
    private String referenceName;
    @SerializedName("SubBrandName")
    @Expose
    private String subBrandName;

    public Integer getAvgPerDayVolume() {
        return avgPerDayVolume;
    }

    public void setAvgPerDayVolume(Integer avgPerDayVolume) {
        this.avgPerDayVolume = avgPerDayVolume;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public Integer getCounterId() {
        return counterId;
    }

    public void setCounterId(Integer counterId) {
        this.counterId = counterId;
    }

    public String getEanCode() {
        return eanCode;
    }

    public void setEanCode(String eanCode) {
        this.eanCode = eanCode;
    }

    public Integer getMTDVolume() {
        return mTDVolume;
    }

    public void setMTDVolume(Integer mTDVolume) {
        this.mTDVolume = mTDVolume;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getReferenceName() {
        return referenceName;
    }

    public void setReferenceName(String referenceName) {
        this.referenceName = referenceName;
    }

    public String getSubBrandName() {
        return subBrandName;
    }

    public void setSubBrandName(String subBrandName) {
        this.subBrandName = subBrandName;
    }

}
