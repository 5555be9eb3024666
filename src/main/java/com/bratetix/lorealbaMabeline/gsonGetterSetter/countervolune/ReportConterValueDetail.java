/*
 * Holds one per-counter value report row that Gson maps to and from JSON through each field's
 * @SerializedName key. The first six keys match ReportConterValue, and the row adds ParamCode,
 * ParamId and ParamName. Getters and setters only hand over or store the field reference.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter.countervolune;

import com.google.gson.annotations.SerializedName;

public class ReportConterValueDetail {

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
     * Because the field is a Double, a JSON integer such as 1500 is read as 1500.0.
     */
    @SerializedName("MTDValue")
    private Double mTDValue;

    /**
     * With a default Gson instance, null Param fields are left out of serialized output rather
     * than written as null.
     */
    @SerializedName("ParamCode")
    private String paramCode;

    @SerializedName("ParamId")
    private Integer paramId;

    @SerializedName("ParamName")
    private String paramName;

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

    public Double getMTDValue() {
        return mTDValue;
    }

    public String getParamCode() {
        return paramCode;
    }

    /**
     * Unboxing a null result to int throws NullPointerException.
     */
    public Integer getParamId() {
        return paramId;
    }

    public String getParamName() {
        return paramName;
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

    public void setParamCode(String paramCode) {
        this.paramCode = paramCode;
    }

    public void setParamId(Integer paramId) {
        this.paramId = paramId;
    }

    public void setParamName(String paramName) {
        this.paramName = paramName;
    }
}
