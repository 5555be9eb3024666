/*
 * Holds one month's quantity and sales value from the L3M sales report, filled by Gson from the
 * Month, Qty and SalesValue keys.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReportSalesL3MValue {
    @SerializedName("Month")
    @Expose
    private String month;
    @SerializedName("Qty")
    @Expose
    private Integer qty;
    /**
     * Unlike qty, salesValue is a primitive double, so a missing SalesValue key leaves 0.0 and
     * getSalesValue() never returns null.
     */
    @SerializedName("SalesValue")
    @Expose
    private double salesValue;

    public String getMonth() {
        return month;
    }

    public Integer getQty() {
        return qty;
    }

    public double getSalesValue() {
        return salesValue;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setQty(Integer qty) {
        this.qty = qty;
    }

    public void setSalesValue(double salesValue) {
        this.salesValue = salesValue;
    }
}
