/*
 * Holds one attendance entry for a user on a date, decoded by Gson from the JSON keys named in
 * each @SerializedName, with accessors that only get and set the fields.
 */
package com.bratetix.lorealbaMabeline.reportGetterSetter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReportAttendanceDetail {

    @SerializedName("AttDate")
    @Expose
    private String attDate;
    @SerializedName("Attendance")
    @Expose
    private String attendance;
    @SerializedName("BAName")
    @Expose
    private String bAName;
    @SerializedName("BAUserId")
    @Expose
    private String bAUserId;

    public String getAttDate() {
        return attDate;
    }

    public String getAttendance() {
        return attendance;
    }

    public String getBAName() {
        return bAName;
    }

    public String getBAUserId() {
        return bAUserId;
    }

    public void setAttDate(String attDate) {
        this.attDate = attDate;
    }

    public void setAttendance(String attendance) {
        this.attendance = attendance;
    }

    public void setBAName(String bAName) {
        this.bAName = bAName;
    }

    public void setBAUserId(String bAUserId) {
        this.bAUserId = bAUserId;
    }

}
