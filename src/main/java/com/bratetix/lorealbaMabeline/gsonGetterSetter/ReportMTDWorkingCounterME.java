/*
 * Maps one working-counter row, made up of visit date, counter code and counter name, from JSON
 * using @SerializedName keys. Its fields carry no @Expose, so a Gson built with
 * excludeFieldsWithoutExposeAnnotation would leave all three null. A default Gson fills them.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import com.google.gson.annotations.SerializedName;

public class ReportMTDWorkingCounterME {
    @SerializedName("VisitDate")
    private String visitDate;
    public String getVisitDate() {return visitDate;}

    public void setVisitDate(String visitDate) {this.visitDate = visitDate;}
    @SerializedName("CounterCode")
    private String counterCode;

    public String getCounterCode() {
        return counterCode;
    }

    public void setCounterCode(String counterCode) {
        this.counterCode = counterCode;
    }
    @SerializedName("CounterName")
    private String counterName;

    public String getCounterName() {
        return counterName;
    }

    public void setCounterName(String counterName) {
        this.counterName = counterName;
    }

}
