/*
 * Holds one counter's value report row, mapped by Gson from the JSON keys given in
 * @SerializedName, with plain getters and setters over the fields. ReportConterValueDetail has
 * these same six keys plus three Param keys.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter.countervolune;

import com.google.gson.annotations.SerializedName;

public class ReportConterValue {

    @SerializedName("AvgPerDayValue")
    private Double avgPerDayValue;

    @SerializedName("CounterCode")
    private String counterCode;

    @SerializedName("CounterId")
    private Integer counterId;

    @SerializedName("CounterName")
    private String counterName;

    @SerializedName("KPI")
    private String kpi;

    /**
     * Gson writes and reads the annotation key "MTDValue", so the lowercase m in the field name
     * never appears in the JSON.
     */
    @SerializedName("MTDValue")
    private Double mTDValue;

    public Double getAvgPerDayValue() {
        return avgPerDayValue;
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

    /**
     * Returns null when MTDValue was absent or null in the parsed JSON.
     */
    public Double getMTDValue() {
        return mTDValue;
    }

    public void setAvgPerDayValue(Double avgPerDayValue) {
        this.avgPerDayValue = avgPerDayValue;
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

    public void setMTDValue(Double mTDValue) {
        this.mTDValue = mTDValue;
    }
}
