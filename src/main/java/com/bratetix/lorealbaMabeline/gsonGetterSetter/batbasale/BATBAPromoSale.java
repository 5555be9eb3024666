/*
 * Holds one promo sale row that Gson reads from or writes to JSON. Each private field is bound to
 * the key in its @SerializedName annotation, and the getters and setters only read or replace that
 * field. Gson fills the fields directly by reflection through the implicit no-argument
 * constructor, so the accessors serve application code and take no part in the mapping. It has the
 * same eight keys as BATBASale plus PromoType.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter.batbasale;

import com.google.gson.annotations.SerializedName;

public class BATBAPromoSale {

    /**
     * Keys match case-sensitively, so a JSON object with "counterCode" in place of "CounterCode"
     * leaves this field null.
     */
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
     * Boxed types let a missing or JSON null value stay null, and assigning getSaleQty() to an int
     * in that case throws NullPointerException.
     */
    @SerializedName("SaleQty")
    private Integer saleQty;

    @SerializedName("SaleValues")
    private Double saleValues;

    @SerializedName("VisitDate")
    private String visitDate;

    @SerializedName("PromoType")
    private String promoType;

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

    public Double getSaleValues() {
        return saleValues;
    }

    public String getVisitDate() {
        return visitDate;
    }

    /**
     * Returns the field bound to "PromoType". Renaming this method has no effect on the JSON
     * mapping, because Gson reads the field itself.
     */
    public String getpromoType() {
        return promoType;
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

    public void setpromoType(String promoType) {
        this.promoType = promoType;
    }
}
