/*
 * Holds one incentive row of an app dashboard as decoded by Gson. Each private field is bound to
 * the JSON key named in its @SerializedName, and the getters and setters only read and write those
 * fields, with no checks or conversion. Gson fills the fields by reflection, so a JSON key missing
 * from the response leaves its field null rather than zero.
 */
package com.bratetix.lorealbaMabeline.reportGetterSetter;

import com.google.gson.annotations.SerializedName;

/**
 * Every numeric field is boxed, so callers must test for null before unboxing. For example, int id
 * = row.getCounterId() throws NullPointerException when the CounterId key was absent.
 */
public class AppDashboardIncentive {



    @SerializedName("ChannelName")
    private String channelName;
    /**
     * Declared Integer, so a fractional CounterId such as 12.5 makes Gson fail the whole parse
     * instead of rounding.
     */
    @SerializedName("CounterId")
    private Integer counterId;
    @SerializedName("Flat_Incentive")
    private Double flatIncentive;
    @SerializedName("KPI")
    private String kpi;
    @SerializedName("LY_AVG_Sale")
    private Double lYAVGSale;
    @SerializedName("MJF_AVG_Sale")
    private Double mJFAVGSale;
    @SerializedName("MaximumIncentive")
    private Double maximumIncentive;
    @SerializedName("Offtake")
    private Double offtake;
    @SerializedName("Per")
    private Double per;
    @SerializedName("SL_Incentive")
    private Double sLIncentive;
    @SerializedName("Tier")
    private String tier;
    /**
     * The key string must match the response exactly, including its spelling, or Gson leaves this
     * field null. The Java field and accessor names can be renamed without touching the JSON
     * mapping, because only this annotation decides the key.
     */
    @SerializedName("ToatlIncentive")
    private Double toatlIncentive;
    @SerializedName("UserId")
    private String userId;

    public String getChannelName() {
        return channelName;
    }

    public Integer getCounterId() {
        return counterId;
    }

    public Double getFlatIncentive() {
        return flatIncentive;
    }

    public String getKpi() {
        return kpi;
    }

    public Double getLYAVGSale() {
        return lYAVGSale;
    }

    public Double getMJFAVGSale() {
        return mJFAVGSale;
    }

    public Double getMaximumIncentive() {
        return maximumIncentive;
    }

    public Double getOfftake() {
        return offtake;
    }

    public Double getPer() {
        return per;
    }

    public Double getSLIncentive() {
        return sLIncentive;
    }

    public String getTier() {
        return tier;
    }

    public Double getToatlIncentive() {
        return toatlIncentive;
    }

    public String getUserId() {
        return userId;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setCounterId(Integer counterId) {
        this.counterId = counterId;
    }

    public void setFlatIncentive(Double flatIncentive) {
        this.flatIncentive = flatIncentive;
    }

    public void setKpi(String kpi) {
        this.kpi = kpi;
    }

    public void setLYAVGSale(Double lYAVGSale) {
        this.lYAVGSale = lYAVGSale;
    }

    public void setMJFAVGSale(Double mJFAVGSale) {
        this.mJFAVGSale = mJFAVGSale;
    }

    public void setMaximumIncentive(Double maximumIncentive) {
        this.maximumIncentive = maximumIncentive;
    }

    public void setOfftake(Double offtake) {
        this.offtake = offtake;
    }

    public void setPer(Double per) {
        this.per = per;
    }

    public void setSLIncentive(Double sLIncentive) {
        this.sLIncentive = sLIncentive;
    }

    public void setTier(String tier) {
        this.tier = tier;
    }

    public void setToatlIncentive(Double toatlIncentive) {
        this.toatlIncentive = toatlIncentive;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
