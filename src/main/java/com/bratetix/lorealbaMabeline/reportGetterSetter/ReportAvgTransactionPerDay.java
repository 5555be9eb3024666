/*
 * Holds one KPI row for a counter with AchPer, MTDAch, MTDTg and Pending values, decoded by Gson
 * from the keys in each @SerializedName. Its accessors do no computing, so any ratio or remaining
 * amount comes straight from the response.
 */
package com.bratetix.lorealbaMabeline.reportGetterSetter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReportAvgTransactionPerDay {

    @SerializedName("AchPer")
    @Expose
    private Double achPer;
    @SerializedName("CounterId")
    @Expose
    private Integer counterId;
    @SerializedName("KPI")
    @Expose
    private String kPI;
    /**
     * Both MTDAch and MTDTg are Integer in this class, while AchPer and Pending are Double. A
     * fractional count fails the Gson parse. Dividing the two getters after unboxing is integer
     * division, so 7 / 10 gives 0; cast to double first.
     */
    @SerializedName("MTDAch")
    @Expose
    private Integer mTDAch;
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

    public Integer getMTDAch() {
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

    public void setMTDAch(Integer mTDAch) {
        this.mTDAch = mTDAch;
    }

    public void setMTDTg(Integer mTDTg) {
        this.mTDTg = mTDTg;
    }

    public void setPending(Double pending) {
        this.pending = pending;
    }

}
