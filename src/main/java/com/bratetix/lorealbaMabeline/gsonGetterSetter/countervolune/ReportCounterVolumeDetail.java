/*
 * Holds one volume report row for a counter, mapped by Gson to the JSON keys named in
 * @SerializedName, with accessors that only read or write each field. It has the
 * ReportCounterVolume keys plus ParamCode, ParamId and ParamName. The fields use boxed types, so
 * any key missing from the JSON leaves its field null.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter.countervolune;

import com.google.gson.annotations.SerializedName;

public class ReportCounterVolumeDetail {

    /**
     * Gson fills this field by reflection without calling setAvgPerDayVolume, so logic added to
     * that setter would not run during parsing.
     */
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

    @SerializedName("MTDVolume")
    private Double mTDVolume;

    @SerializedName("ParamCode")
    private String paramCode;

    /**
     * A non-numeric ParamId such as "abc" makes Gson throw JsonSyntaxException, and the whole
     * parse fails.
     */
    @SerializedName("ParamId")
    private Integer paramId;

    @SerializedName("ParamName")
    private String paramName;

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

    public String getParamCode() {
        return paramCode;
    }

    /**
     * Returns null when ParamId was absent from the JSON.
     */
    public Integer getParamId() {
        return paramId;
    }

    public String getParamName() {
        return paramName;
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
