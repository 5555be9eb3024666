/*
 * Holds one counter's sales figures for a date: name, date, total quantity and total sales, read
 * and written through plain getters and setters.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import com.google.gson.annotations.Expose;

public class SalesPerformance {
    @Expose
    private String counterName;
    @Expose
    private String  date;
    @Expose
    private Integer totalQty;
    @Expose
    private Integer  totalSales;

    public String getCounterName() {
        return counterName;
    }

    public String getDate() {
        return date;
    }

    public Integer getTotalQty() {
        return totalQty;
    }

    public Integer getTotalSales() {
        return totalSales;
    }

    public void setCounterName(String counterName) {
        this.counterName = counterName;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setTotalQty(Integer totalQty) {
        this.totalQty = totalQty;
    }

    public void setTotalSales(Integer totalSales) {
        this.totalSales = totalSales;
    }
}
