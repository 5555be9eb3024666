/*
 * Holds one KPI row for a counter with AchPer, MTDAch, MTDTg and Pending values decoded by Gson
 * from the keys in each @SerializedName, plus a runRate int. The getters and setters only read and
 * write the fields.
 */
package com.bratetix.lorealbaMabeline.reportGetterSetter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReportAvgUnitsPerBill {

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

    int runRate=0;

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

    public int getRunRate() {
        return runRate;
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

    public void setRunRate(int runRate) {
        this.runRate = runRate;
    }
}
