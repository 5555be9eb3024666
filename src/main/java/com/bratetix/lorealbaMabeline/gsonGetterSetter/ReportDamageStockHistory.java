/*
 * Carries one damage-stock history row read from JSON. @SerializedName binds each field to a
 * capitalised JSON key, and the accessors only store and return values. Gson binds by annotation,
 * not by where a field is declared, so productCode and eanCode sitting between methods changes
 * nothing. For {"ProductCode":"A1","DamageQty":3}, only productCode and damageQty are set, and
 * every other field stays null.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReportDamageStockHistory {
    /**
     * Gson matches keys case-sensitively, so a JSON key "visitDate" would not fill this field;
     * only "VisitDate" does.
     */
    @SerializedName("VisitDate")
    @Expose
    private String visitDate;
    @SerializedName("CounterId")
    @Expose
    private Integer counterId;

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    @SerializedName("ProductCode")
    @Expose
    private  String productCode;

    @SerializedName("ProductName")
    @Expose
    private String productName;
    @SerializedName("Mrp")
    @Expose
    private Double mrp;
    @SerializedName("DamageQty")
    @Expose
    private Integer damageQty;
    /**
     * Kept as the raw string from the JSON; no method here turns it into a boolean.
     */
    @SerializedName("Verify")
    @Expose
    private String verify;
    /**
     * Dates stay strings and nothing here parses them, so the format is whatever the JSON holds.
     */
    @SerializedName("VerifyDate")
    @Expose
    private String verifyDate;

    public String getEanCode() {
        return eanCode;
    }

    public void setEanCode(String eanCode) {
        this.eanCode = eanCode;
    }

    @SerializedName("EanCode")
    @Expose
    private  String eanCode;

    public String getVisitDate() {
        return visitDate;
    }

    public Integer getCounterId() {
        return counterId;
    }

    public String getProductName() {
        return productName;
    }

    public Integer getDamageQty() {
        return damageQty;
    }

    public String getVerify() {
        return verify;
    }

    public String getVerifyDate() {
        return verifyDate;
    }

    public void setVisitDate(String visitDate) {
        this.visitDate = visitDate;
    }

    public void setCounterId(Integer counterId) {
        this.counterId = counterId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public Double getMrp() {
        return mrp;
    }

    public void setMrp(Double mrp) {
        this.mrp = mrp;
    }

    public void setDamageQty(Integer damageQty) {
        this.damageQty = damageQty;
    }

    public void setVerify(String verify) {
        this.verify = verify;
    }

    public void setVerifyDate(String verifyDate) {
        this.verifyDate = verifyDate;
    }
}
