/*
 * Holds one row of the consumer-wise sales report as Gson maps it from JSON, pairing a consumer's
 * name and mobile number with the counter, quantity, sales value and visit date. Each field is
 * filled from the key named in its @SerializedName, and the accessors only read or replace that
 * field. It implements Serializable, and every field type (String, Integer, Double) is
 * serializable too, so a whole row can be written out by Java object serialization.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReportSalesConsumerWise implements Serializable {
    @SerializedName("ConsumerName")
    @Expose
    private String consumerName;
    @SerializedName("CounterId")
    @Expose
    private Integer counterId;
    /**
     * The mobile number is a String, so a JSON string value keeps any leading zeros or plus sign
     * exactly as sent, and Gson still reads a bare JSON number here as its text.
     */
    @SerializedName("MobileNumber")
    @Expose
    private String mobileNumber;
    @SerializedName("Qty")
    @Expose
    private Integer qty;
    /**
     * A missing or null SalesValue leaves this Double null rather than 0.0, so sums over rows must
     * skip or default it before adding.
     */
    @SerializedName("SalesValue")
    @Expose
    private Double salesValue;
    @SerializedName("TId")
    @Expose
    private Integer tId;
    @SerializedName("VisitDate")
    @Expose
    private String visitDate;
    /**
     * The key is WeekDays, with an s, which differs from the Week_Day key in the per-product rows.
     */
    @SerializedName("WeekDays")
    @Expose
    private String weekDays;

    public String getConsumerName() {
        return consumerName;
    }

    public Integer getCounterId() {
        return counterId;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public Integer getQty() {
        return qty;
    }

    public Double getSalesValue() {
        return salesValue;
    }

    public Integer getTId() {
        return tId;
    }

    public String getVisitDate() {
        return visitDate;
    }

    public String getWeekDays() {
        return weekDays;
    }

    public void setConsumerName(String consumerName) {
        this.consumerName = consumerName;
    }

    public void setCounterId(Integer counterId) {
        this.counterId = counterId;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setQty(Integer qty) {
        this.qty = qty;
    }

    public void setSalesValue(Double salesValue) {
        this.salesValue = salesValue;
    }

    public void setTId(Integer tId) {
        this.tId = tId;
    }

    public void setVisitDate(String visitDate) {
        this.visitDate = visitDate;
    }

    public void setWeekDays(String weekDays) {
        this.weekDays = weekDays;
    }
}
