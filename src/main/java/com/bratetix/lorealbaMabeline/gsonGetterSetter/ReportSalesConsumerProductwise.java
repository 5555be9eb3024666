/*
 * Holds one row of the per-product consumer sales report as Gson reads it from JSON: each field is
 * filled from the key named in its @SerializedName, and the getters and setters only read and
 * replace those fields. It implements Serializable, so a parsed row can also go through Java
 * object serialization.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReportSalesConsumerProductwise implements Serializable {
    @SerializedName("CounterId")
    @Expose
    private Integer counterId;
    @SerializedName("ProductName")
    @Expose
    private String productName;
    /**
     * Quantity, counter, value and TId are boxed types, so a row whose JSON lacks the key or sends
     * null leaves the field null, and unboxing getQty() into an int would then throw.
     */
    @SerializedName("Qty")
    @Expose
    private Integer qty;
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
     * The JSON key here is Week_Day, not the WeekDays used by the consumer-wise and date-wise
     * rows; Gson matches keys exactly, so this annotation has to keep its own spelling.
     */
    @SerializedName("Week_Day")
    @Expose
    private String weekDay;

    public Integer getCounterId() {
        return counterId;
    }

    public String getProductName() {
        return productName;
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

    public String getWeekDay() {
        return weekDay;
    }

    public void setCounterId(Integer counterId) {
        this.counterId = counterId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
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

    public void setWeekDay(String weekDay) {
        this.weekDay = weekDay;
    }
}
