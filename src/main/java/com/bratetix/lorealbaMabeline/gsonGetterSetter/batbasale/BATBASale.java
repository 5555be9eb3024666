/*
 * Holds one sale row that Gson maps between JSON and Java, with each private field tied to the key
 * in its @SerializedName annotation and getters and setters that only read or overwrite the field.
 * It has the same keys as BATBAPromoSale without PromoType, so a promo payload parsed into this
 * class drops that key.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter.batbasale;

import com.google.gson.annotations.SerializedName;

public class BATBASale {

    @SerializedName("CounterCode")
    private String counterCode;

    @SerializedName("CounterId")
    private Integer counterId;

    @SerializedName("ProductCode")
    private String productCode;

    @SerializedName("ProductId")
    private Integer productId;

    @SerializedName("ProductName")
    private String productName;

    /**
     * A fractional SaleQty such as 2.5 makes Gson fail with JsonSyntaxException, while SaleValues
     * below takes 2.5 as it is.
     */
    @SerializedName("SaleQty")
    private Integer saleQty;

    @SerializedName("SaleValues")
    private Double saleValues;

    @SerializedName("VisitDate")
    private String visitDate;

    public String getCounterCode() {
        return counterCode;
    }

    public Integer getCounterId() {
        return counterId;
    }

    public String getProductCode() {
        return productCode;
    }

    public Integer getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public Integer getSaleQty() {
        return saleQty;
    }

    /**
     * Returns null, not zero, when the JSON lacked SaleValues, so any sum over many rows must
     * check for it.
     */
    public Double getSaleValues() {
        return saleValues;
    }

    public String getVisitDate() {
        return visitDate;
    }

    public void setCounterCode(String counterCode) {
        this.counterCode = counterCode;
    }

    public void setCounterId(Integer counterId) {
        this.counterId = counterId;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setSaleQty(Integer saleQty) {
        this.saleQty = saleQty;
    }

    public void setSaleValues(Double saleValues) {
        this.saleValues = saleValues;
    }

    public void setVisitDate(String visitDate) {
        this.visitDate = visitDate;
    }
}
