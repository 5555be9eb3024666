/*
 * Describes one KPI field as read by Gson: its name, a value held as text together with a type
 * label for that value, and whether the field is enabled.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MappingAppRestrictedKPI {

    @SerializedName("FieldValue")
    @Expose
    private String fieldValue;
    @SerializedName("FieldValueType")
    @Expose
    private String fieldValueType;
    /**
     * The k-prefixed names give the accessors getKPIFieldEnable and getKPIName. The flag is a
     * Boolean, so it is null when "KPIFieldEnable" is absent and throws if unboxed.
     */
    @SerializedName("KPIFieldEnable")
    @Expose
    private Boolean kPIFieldEnable;
    @SerializedName("KPIName")
    @Expose
    private String kPIName;

    public String getFieldValue() {
        return fieldValue;
    }

    public String getFieldValueType() {
        return fieldValueType;
    }

    public Boolean getKPIFieldEnable() {
        return kPIFieldEnable;
    }

    public String getKPIName() {
        return kPIName;
    }

    public void setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }

    public void setFieldValueType(String fieldValueType) {
        this.fieldValueType = fieldValueType;
    }

    public void setKPIFieldEnable(Boolean kPIFieldEnable) {
        this.kPIFieldEnable = kPIFieldEnable;
    }

    public void setKPIName(String kPIName) {
        this.kPIName = kPIName;
    }

}
