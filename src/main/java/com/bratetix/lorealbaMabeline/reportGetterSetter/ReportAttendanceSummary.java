/*
 * Holds one attendance-status row with its LastMonth and MTD counts, filled by Gson from the keys
 * in each @SerializedName and read back through plain accessors.
 */
package com.bratetix.lorealbaMabeline.reportGetterSetter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReportAttendanceSummary {

    @SerializedName("AttendanceStatus")
    @Expose
    private String attendanceStatus;
    /**
     * The capitalised field name does not affect decoding, since the annotation fixes the JSON
     * key. A missing key leaves this Integer null.
     */
    @SerializedName("LastMonth")
    @Expose
    private Integer LastMonth;
    @SerializedName("MTD")
    @Expose
    private Integer mTD;

    public String getAttendanceStatus() {
        return attendanceStatus;
    }

    public Integer getLastMonth() {
        return LastMonth;
    }

    public Integer getMTD() {
        return mTD;
    }

    public void setAttendanceStatus(String attendanceStatus) {
        this.attendanceStatus = attendanceStatus;
    }

    public void setLastMonth(Integer LastMonth) {
        this.LastMonth = LastMonth;
    }

    public void setMTD(Integer mTD) {
        this.mTD = mTD;
    }

}
