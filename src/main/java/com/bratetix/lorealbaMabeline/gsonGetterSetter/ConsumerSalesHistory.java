/*
 * Holds one product line from a consumer's sales history read from JSON, with product, quantity,
 * price, amount, visit date and consumer details. Four extra fields with no JSON annotation carry
 * selection state that code sets on each row: a checked flag, a chosen reason id and text, and a
 * chosen quantity.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConsumerSalesHistory {

    /**
     * Boxed fields such as QtySold and ProductId are null when their key is missing from the JSON.
     */
    @SerializedName("EanCode")
    @Expose
    private String eanCode;
    @SerializedName("ProductName")
    @Expose
    private String productName;
    @SerializedName("QtySold")
    @Expose
    private Integer qtySold;
    /**
     * Integer, so a JSON price such as 499.0 parses but 499.5 makes Gson reject the response;
     * TotalAmount is Double and takes fractions.
     */
    @SerializedName("Mrp")
    @Expose
    private Integer mrp;
    @SerializedName("TotalAmount")
    @Expose
    private Double totalAmount;
    @SerializedName("VisitDate")
    @Expose
    private String visitDate;
    @SerializedName("ProductId")
    @Expose
    private Integer productId;
    @SerializedName("ConsumerName")
    @Expose
    private String consumerName;
    @SerializedName("AgeGroup")
    @Expose
    private String ageGroup;
    @SerializedName("Gender")
    @Expose
    private String gender;
    @SerializedName("SkinType")
    @Expose
    private String skinType;
    boolean checked_flag = false;
    /**
     * Start values before any selection are unchecked, reason id "0", empty reason text and
     * quantity 0; a Gson instance that skips these fields leaves every parsed row at these values.
     */
    String selected_reason_Id = "0";
    String selected_reason = "";
    /**
     * Primitive int, so it reads 0 rather than null when never set, unlike the boxed QtySold from
     * JSON.
     */
    int selected_product_qty = 0;


    public String getEanCode() {
        return eanCode;
    }

    public void setEanCode(String eanCode) {
        this.eanCode = eanCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public Integer getQtySold() {
        return qtySold;
    }

    public void setQtySold(Integer qtySold) {
        this.qtySold = qtySold;
    }

    public Integer getMrp() {
        return mrp;
    }

    public void setMrp(Integer mrp) {
        this.mrp = mrp;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getVisitDate() {
        return visitDate;
    }

    public void setVisitDate(String visitDate) {
        this.visitDate = visitDate;
    }

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public String getConsumerName() {
        return consumerName;
    }

    public void setConsumerName(String consumerName) {
        this.consumerName = consumerName;
    }

    public String getAgeGroup() {
        return ageGroup;
    }

    public void setAgeGroup(String ageGroup) {
        this.ageGroup = ageGroup;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getSkinType() {
        return skinType;
    }

    public void setSkinType(String skinType) {
        this.skinType = skinType;
    }

    public boolean isChecked_flag() {
        return checked_flag;
    }

    public void setChecked_flag(boolean checked_flag) {
        this.checked_flag = checked_flag;
    }

    public String getSelected_reason_Id() {
        return selected_reason_Id;
    }

    public void setSelected_reason_Id(String selected_reason_Id) {
        this.selected_reason_Id = selected_reason_Id;
    }

    public String getSelected_reason() {
        return selected_reason;
    }

    public void setSelected_reason(String selected_reason) {
        this.selected_reason = selected_reason;
    }

    public int getSelected_product_qty() {
        return selected_product_qty;
    }

    public void setSelected_product_qty(int selected_product_qty) {
        this.selected_product_qty = selected_product_qty;
    }
}
