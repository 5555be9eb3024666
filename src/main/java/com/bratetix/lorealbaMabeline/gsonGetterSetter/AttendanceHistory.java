/*
 * Holds one attendance record from JSON: date, check-in and check-out times, employee id and
 * reason.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import com.google.gson.annotations.Expose;

public class AttendanceHistory {

    @Expose
    private String checkinTime;

    @Expose
    private String checkoutTime;

    /**
     * Date and times stay as the raw strings from JSON; nothing here parses or checks their
     * format.
     */
    @Expose
    private String date;

    @Expose
    private Integer empId;

    @Expose
    private String reason;

    public String getCheckinTime() {
        return checkinTime;
    }

    public void setCheckinTime(String checkinTime) {
        this.checkinTime = checkinTime;
    }

    public String getCheckoutTime() {
        return checkoutTime;
    }

    public void setCheckoutTime(String checkoutTime) {
        this.checkoutTime = checkoutTime;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Integer getEmpId() {
        return empId;
    }

    public void setEmpId(Integer empId) {
        this.empId = empId;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
