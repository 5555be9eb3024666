/*
 * Represents one product's stock position for a counter on a visit date, as decoded by Gson from
 * the "T_StockSummary" array. It covers four stock kinds (saleable, sample, tester and GWP), each
 * with in, out, damage and balance counts plus a status string. Five app-side fields for product
 * name, brand, stock, MRP and a blocked-product id sit alongside with no JSON name mapping. The
 * class computes nothing, so any relation between in, out, damage and balance is left to the
 * server or the caller.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import com.google.gson.annotations.SerializedName;

public class TStockSummary {
    @SerializedName("TesterOut")
    private Integer TesterOut;
    @SerializedName("TesterStatus")
    private String TesterStatus;
    /**
     * Every counted value is a boxed Integer, so a missing key leaves null, and summing or
     * comparing these values needs a null check before unboxing.
     */
    @SerializedName("CounterId")
    private Integer counterId;
    @SerializedName("GwpBalance")
    private Integer gwpBalance;
    @SerializedName("GwpDamage")
    private Integer gwpDamage;
    @SerializedName("GwpIn")
    private Integer gwpIn;
    @SerializedName("GwpOut")
    private Integer gwpOut;
    /**
     * Each stock kind has its own status string, decoded as-is; the class attaches no meaning to
     * its values.
     */
    @SerializedName("GwpStatus")
    private String gwpStatus;
    @SerializedName("Id")
    private Integer id;
    @SerializedName("ProductId")
    private Integer productId;
    @SerializedName("SaleableBalance")
    private Integer saleableBalance;
    @SerializedName("SaleableDamage")
    private Integer saleableDamage;
    @SerializedName("SaleableIn")
    private Integer saleableIn;
    @SerializedName("SaleableOut")
    private Integer saleableOut;
    @SerializedName("SaleableStatus")
    private String saleableStatus;
    @SerializedName("SampleBalance")
    private Integer sampleBalance;
    @SerializedName("SampleDamage")
    private Integer sampleDamage;
    @SerializedName("SampleIn")
    private Integer sampleIn;
    @SerializedName("SampleOut")
    private Integer sampleOut;
    @SerializedName("SampleStatus")
    private String sampleStatus;
    @SerializedName("TesterBalance")
    private Integer testerBalance;
    @SerializedName("TesterDamage")
    private Integer testerDamage;
    @SerializedName("TesterIn")
    private Integer testerIn;
    /**
     * The visit date is kept as the raw server string, with no parsing.
     */
    @SerializedName("VisitDate")
    private String visitDate;

    String productName = "";
    String brand_name = "";
    /**
     * stock and mrp are primitive ints starting at 0, so unlike the Integer fields above they
     * never read as null, and a value of 0 can mean either unset or a real zero.
     */
    int stock = 0;
    int mrp = 0;
    /**
     * blocked_product_Id holds an id as text and starts as "0", not empty or null, so the unset
     * state reads as "0".
     */
    String blocked_product_Id = "0";

    public String getBlocked_product_Id() {
        return blocked_product_Id;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public Integer getCounterId() {
        return counterId;
    }

    public Integer getGwpBalance() {
        return gwpBalance;
    }

    public Integer getGwpDamage() {
        return gwpDamage;
    }

    public Integer getGwpIn() {
        return gwpIn;
    }

    public Integer getGwpOut() {
        return gwpOut;
    }

    public String getGwpStatus() {
        return gwpStatus;
    }

    public Integer getId() {
        return id;
    }

    /**
     * Returns a primitive, so it is never null, and only whole numbers fit because the field is an
     * int.
     */
    public int getMrp() {
        return mrp;
    }

    public Integer getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public Integer getSaleableBalance() {
        return saleableBalance;
    }

    public Integer getSaleableDamage() {
        return saleableDamage;
    }

    public Integer getSaleableIn() {
        return saleableIn;
    }

    public Integer getSaleableOut() {
        return saleableOut;
    }

    public String getSaleableStatus() {
        return saleableStatus;
    }

    public Integer getSampleBalance() {
        return sampleBalance;
    }

    public Integer getSampleDamage() {
        return sampleDamage;
    }

    public Integer getSampleIn() {
        return sampleIn;
    }

    public Integer getSampleOut() {
        return sampleOut;
    }

    public String getSampleStatus() {
        return sampleStatus;
    }

    public int getStock() {
        return stock;
    }

    public Integer getTesterBalance() {
        return testerBalance;
    }

    public Integer getTesterDamage() {
        return testerDamage;
    }

    public Integer getTesterIn() {
        return testerIn;
    }

    public Integer getTesterOut() {
        return TesterOut;
    }

    public String getTesterStatus() {
        return TesterStatus;
    }

    public String getVisitDate() {
        return visitDate;
    }

    public void setBlocked_product_Id(String blocked_product_Id) {
        this.blocked_product_Id = blocked_product_Id;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public void setCounterId(Integer counterId) {
        this.counterId = counterId;
    }

    public void setGwpBalance(Integer gwpBalance) {
        this.gwpBalance = gwpBalance;
    }

    public void setGwpDamage(Integer gwpDamage) {
        this.gwpDamage = gwpDamage;
    }

    public void setGwpIn(Integer gwpIn) {
        this.gwpIn = gwpIn;
    }

    public void setGwpOut(Integer gwpOut) {
        this.gwpOut = gwpOut;
    }

    public void setGwpStatus(String gwpStatus) {
        this.gwpStatus = gwpStatus;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setMrp(int mrp) {
        this.mrp = mrp;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setSaleableBalance(Integer saleableBalance) {
        this.saleableBalance = saleableBalance;
    }

    public void setSaleableDamage(Integer saleableDamage) {
        this.saleableDamage = saleableDamage;
    }

    public void setSaleableIn(Integer saleableIn) {
        this.saleableIn = saleableIn;
    }

    public void setSaleableOut(Integer saleableOut) {
        this.saleableOut = saleableOut;
    }

    public void setSaleableStatus(String saleableStatus) {
        this.saleableStatus = saleableStatus;
    }

    public void setSampleBalance(Integer sampleBalance) {
        this.sampleBalance = sampleBalance;
    }

    public void setSampleDamage(Integer sampleDamage) {
        this.sampleDamage = sampleDamage;
    }

    public void setSampleIn(Integer sampleIn) {
        this.sampleIn = sampleIn;
    }

    public void setSampleOut(Integer sampleOut) {
        this.sampleOut = sampleOut;
    }

    public void setSampleStatus(String sampleStatus) {
        this.sampleStatus = sampleStatus;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public void setTesterBalance(Integer testerBalance) {
        this.testerBalance = testerBalance;
    }

    public void setTesterDamage(Integer testerDamage) {
        this.testerDamage = testerDamage;
    }

    public void setTesterIn(Integer testerIn) {
        this.testerIn = testerIn;
    }

    /**
     * TesterOut and TesterStatus are capitalized, so these setters assign without this., and the
     * parameter names differ from the fields only in case.
     */
    public void setTesterOut(Integer testerOut) {
        TesterOut = testerOut;
    }

    public void setTesterStatus(String testerStatus) {
        TesterStatus = testerStatus;
    }

    public void setVisitDate(String visitDate) {
        this.visitDate = visitDate;
    }
}
