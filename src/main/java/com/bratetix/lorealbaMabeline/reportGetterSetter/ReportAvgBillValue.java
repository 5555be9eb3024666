/*
 * Holds one KPI row for a counter with its AchPer, MTDAch, MTDTg and Pending values, decoded by
 * Gson from the keys named in @SerializedName; the accessors add no logic. Its field names and
 * types are the same as those of ReportSellingPrice.
 */
package com.bratetix.lorealbaMabeline.reportGetterSetter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReportAvgBillValue {

    /**
     * None of these numbers is derived here. AchPer and Pending are stored as sent, so they agree
     * with MTDAch and MTDTg only when the response already makes them agree.
     */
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
    @SerializedName("MTDTg")
    @Expose
    private Double mTDTg;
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

    public Double getMTDTg() {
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

    public void setMTDTg(Double mTDTg) {
        this.mTDTg = mTDTg;
    }

    public void setPending(Double pending) {
        this.pending = pending;
    }

}
