/*
 * Holds one sales-value KPI row for a counter, decoded by Gson from the keys in each
 * @SerializedName, with accessors that neither validate nor compute. It has the same fields and
 * types as ReportAvgBillValue plus a RunRate value.
 */
package com.bratetix.lorealbaMabeline.reportGetterSetter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReportSalesValue {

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
    /**
     * Here RunRate is a boxed Double bound to a JSON key, unlike the unannotated primitive int
     * runRate of ReportAvgUnitsPerBill. It can therefore be null and can carry fractions, so
     * callers of getRunRate() must null-check before unboxing.
     */
    @SerializedName("RunRate")
    @Expose
    private Double runRate;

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

    public Double getRunRate() {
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

    public void setRunRate(Double runRate) {
        this.runRate = runRate;
    }

}
