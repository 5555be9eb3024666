/*
 * Holds one row of the daily TVA report: the user, the counter, the visit date, a KPI label, the
 * target, the total sale and a percentage. Gson fills the fields from capitalised JSON keys such
 * as "UserId" and "TotalSale" through @SerializedName. The numbers are boxed types, so a key that
 * is absent from the JSON leaves its field null rather than zero.
 */
package com.bratetix.lorealbaMabeline.reports.dailyTva;

import com.google.gson.annotations.SerializedName;

public class DailyTVA  {
    @SerializedName("UserId")
    private String userId;
    @SerializedName("CounterId")
    private Integer counterId;
    @SerializedName("VisitDate")
    private String visitDate;
    @SerializedName("KPI")
    private String kpi;
    @SerializedName("Target")
    private Double target;
    @SerializedName("TotalSale")
    private Integer totalSale;
    /**
     * Percentage figure; the activity appends "%" to it when showing it.
     */
    @SerializedName("Per")
    private Double per;

    public Integer getCounterId() {
        return counterId;
    }

    public String getKpi() {
        return kpi;
    }

    public Double getPer() {
        return per;
    }

    public Double getTarget() {
        return target;
    }

    public Integer getTotalSale() {
        return totalSale;
    }

    public String getUserId() {
        return userId;
    }

    public String getVisitDate() {
        return visitDate;
    }

    public void setCounterId(Integer counterId) {
        this.counterId = counterId;
    }

    public void setKpi(String kpi) {
        this.kpi = kpi;
    }

    public void setPer(Double per) {
        this.per = per;
    }

    public void setTarget(Double target) {
        this.target = target;
    }

    public void setTotalSale(Integer totalSale) {
        this.totalSale = totalSale;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVisitDate(String visitDate) {
        this.visitDate = visitDate;
    }
}
