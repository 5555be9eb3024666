/*
 * Holds one counter's volume report row. Gson maps each field to the JSON key in its
 * @SerializedName annotation, and the getters and setters read or replace that field. It mirrors
 * ReportConterValue with Volume keys in place of Value keys, so the two classes cannot stand in
 * for each other when parsing.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter.countervolune;

import com.google.gson.annotations.SerializedName;

public class ReportCounterVolume {

    @SerializedName("AvgPerDayVolume")
    private Double avgPerDayVolume;

    @SerializedName("CounterCode")
    private String counterCode;

    @SerializedName("CounterId")
    private Integer counterId;

    @SerializedName("CounterName")
    private String counterName;

    @SerializedName("KPI")
    private String kpi;

    /**
     * If the JSON sends "MTDValue" instead, Gson ignores that key and this field stays null.
     */
    @SerializedName("MTDVolume")
    private Double mTDVolume;

    /**
     * Returns null rather than 0 when AvgPerDayVolume was missing.
     */
    public Double getAvgPerDayVolume() {
        return avgPerDayVolume;
    }

    public String getCounterCode() {
        return counterCode;
    }

    public Integer getCounterId() {
        return counterId;
    }

    public String getCounterName() {
        return counterName;
    }

    public String getKpi() {
        return kpi;
    }

    public Double getMTDVolume() {
        return mTDVolume;
    }

    public void setAvgPerDayVolume(Double avgPerDayVolume) {
        this.avgPerDayVolume = avgPerDayVolume;
    }

    public void setCounterCode(String counterCode) {
        this.counterCode = counterCode;
    }

    public void setCounterId(Integer counterId) {
        this.counterId = counterId;
    }

    public void setCounterName(String counterName) {
        this.counterName = counterName;
    }

    public void setKpi(String kpi) {
        this.kpi = kpi;
    }

    public void setMTDVolume(Double mTDVolume) {
        this.mTDVolume = mTDVolume;
    }
}
