/*
 * Holds one KPI row for a counter with AchPer, MTDAch, MTDTg and Pending values, decoded by Gson
 * from the keys in each @SerializedName. The accessors only get and set, so every value is exactly
 * what the response carried, or null when its key was absent.
 */
package com.bratetix.lorealbaMabeline.reportGetterSetter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReportAvgLinPerBill {

    @SerializedName("AchPer")
    @Expose
    private Double achPer;
    @SerializedName("CounterId")
    @Expose
    private Integer counterId;
    @SerializedName("KPI")
    @Expose
    private String kPI;
    @SerializedName("MTDAch")
    @Expose
    private Double mTDAch;
    /**
     * Unlike MTDAch, MTDTg is an Integer here, so a fractional target such as 4.5 makes Gson
     * reject the response. Code shared with the Double-typed MTDTg of ReportAvgBillValue must
     * convert explicitly.
     */
    @SerializedName("MTDTg")
    @Expose
    private Integer mTDTg;
    @SerializedName("Pending")
    @Expose
    private Double pending;

    public Double getAchPer() {
        return achPer;
    }

    public Integer getCounterId() {
        return counterId;
    }

    public String getKPI() {
        return kPI;
    }

    public Double getMTDAch() {
        return mTDAch;
    }

    public Integer getMTDTg() {
        return mTDTg;
    }

    public Double getPending() {
        return pending;
    }

    public void setAchPer(Double achPer) {
        this.achPer = achPer;
    }

    public void setCounterId(Integer counterId) {
        this.counterId = counterId;
    }

    public void setKPI(String kPI) {
        this.kPI = kPI;
    }

    public void setMTDAch(Double mTDAch) {
        this.mTDAch = mTDAch;
    }

    public void setMTDTg(Integer mTDTg) {
        this.mTDTg = mTDTg;
    }

    public void setPending(Double pending) {
        this.pending = pending;
    }

}
