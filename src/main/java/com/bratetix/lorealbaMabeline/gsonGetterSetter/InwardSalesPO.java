/*
 * Read-only row of inward stock, since no field has a setter and values come only from Gson
 * mapping the JSON keys named in @SerializedName. Every numeric field is boxed, so a missing key
 * yields null rather than 0, and the class is not Serializable.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of the "InwardSales_PO" download.
 */
public class InwardSalesPO {

    @SerializedName("CounterCode")
    @Expose
    private String counterCode;
    @SerializedName("CounterId")
    @Expose
    private Integer counterId;
    @SerializedName("GrnDate")
    @Expose
    private String grnDate;
    @SerializedName("GrnRefNo")
    @Expose
    private String grnRefNo;
    @SerializedName("GrnType")
    @Expose
    private String grnType;
    /**
     * MRP arrives as a Double, so a JSON number such as 499 or 499.50 parses either way, and an
     * absent key gives null.
     */
    @SerializedName("MRP")
    @Expose
    private Double mrp;
    @SerializedName("ProductCode")
    @Expose
    private String productCode;
    @SerializedName("ProductId")
    @Expose
    private Integer productId;
    /**
     * QTY is an Integer, so a fractional value such as 2.5 in the JSON makes Gson fail to parse
     * the row.
     */
    @SerializedName("QTY")
    @Expose
    private Integer qty;
    @SerializedName("StoreCode")
    @Expose
    private String storeCode;
    @SerializedName("StoreId")
    @Expose
    private Integer storeId;
    @SerializedName("UOM")
    @Expose
    private String uom;
    @SerializedName("ProductName")
    @Expose
    private String productName;

    public String getCounterCode() {
        return counterCode;
    }

    public Integer getCounterId() {
        return counterId;
    }

    public String getGrnDate() {
        return grnDate;
    }

    public String getGrnRefNo() {
        return grnRefNo;
    }

    public String getGrnType() {
        return grnType;
    }

    /**
     * Getter names keep the upper-case JSON keys, as getMRP, getQTY and getUOM do.
     */
    public Double getMRP() {
        return mrp;
    }

    public String getProductCode() {
        return productCode;
    }

    public Integer getProductId() {
        return productId;
    }

    public Integer getQTY() {
        return qty;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public Integer getStoreId() {
        return storeId;
    }

    public String getUOM() {
        return uom;
    }

    public String getProductName() {
        return productName;
    }
}
