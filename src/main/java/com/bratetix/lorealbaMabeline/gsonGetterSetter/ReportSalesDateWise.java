/*
 * Holds one row of the date-wise sales report as Gson maps it from JSON: the counter, quantity and
 * sales value for a visit date and its weekday text. Unlike the consumer-wise rows it does not
 * implement Serializable.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReportSalesDateWise {
    @SerializedName("CounterId")
    @Expose
    private Integer counterId;
    @SerializedName("Qty")
    @Expose
    private Integer qty;
    @SerializedName("SalesValue")
    @Expose
    private Double salesValue;
    /**
     * The visit date stays the String exactly as sent; nothing here parses it, so any date
     * handling is left to whoever reads the row.
     */
    @SerializedName("VisitDate")
    @Expose
    private String visitDate;
    @SerializedName("WeekDays")
    @Expose
    private String weekDays;

    public Integer getCounterId() {
        return counterId;
    }

    public Integer getQty() {
        return qty;
    }

    public Double getSalesValue() {
        return salesValue;
    }

    public String getVisitDate() {
        return visitDate;
    }

    public String getWeekDays() {
        return weekDays;
    }

    public void setCounterId(Integer counterId) {
        this.counterId = counterId;
    }

    public void setQty(Integer qty) {
        this.qty = qty;
    }

    public void setSalesValue(Double salesValue) {
        this.salesValue = salesValue;
    }

    public void setVisitDate(String visitDate) {
        this.visitDate = visitDate;
    }

    public void setWeekDays(String weekDays) {
        this.weekDays = weekDays;
    }
}
