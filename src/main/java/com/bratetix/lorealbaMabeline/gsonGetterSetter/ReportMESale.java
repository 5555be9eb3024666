/*
 * Holds one sales-summary row for a visit date and counter. Gson binds it from JSON through
 * @SerializedName, and simple getters read it back. The totals are taken as sent; no method
 * computes or checks them.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReportMESale {
    @SerializedName("VisitDate")
    @Expose
    private String visitDate;
    @SerializedName("CounterCode")
    @Expose
    private String counterCode;
    @SerializedName("CounterName")
    @Expose
    private String counterName;
    /**
     * The lowercase field name differs from "TotalUnitSale", and this annotation is what links the
     * two, since Gson matches keys case-sensitively.
     */
    @SerializedName("TotalUnitSale")
    @Expose
    private Integer totalunitsale;
    /**
     * Boxed Double, so it is null when the key is absent, and unboxing it without a check throws
     * NullPointerException.
     */
    @SerializedName("TotalSale")
    @Expose
    private Double totalsale;
    public String getVisitDate() {
        return visitDate;
    }

    public String getCounterCode() {
        return counterCode;
    }
    public String getCounterName() {
        return counterName;
    }

    public Integer getTotalunitsale() {
        return totalunitsale;
    }

    public Double getTotalsale() {
        return totalsale;
    }

    public void setVisitDate(String visitDate) {
        this.visitDate = visitDate;
    }

    public void setCounterCode(String counterCode) {
        this.counterCode = counterCode;
    }

    public void setCounterName(String counterName) {
        this.counterName = counterName;
    }

    public void setTotalunitsale(Integer totalunitsale) {
        this.totalunitsale = totalunitsale;
    }

    public void setTotalsale(Double totalsale) {
        this.totalsale = totalsale;
    }
}
