/*
 * Maps one leave type from JSON: its name, its id, and a flag named Show.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MasterLeaveType {
    @Expose
    @SerializedName("LeaveType")
    private String leaveType;
    /**
     * Integer, so this is null when LeaveTypeId is missing and must be null-checked before
     * unboxing.
     */
    @Expose
    @SerializedName("LeaveTypeId")
    private Integer leaveTypeId;
    /**
     * Boolean wrapper: absent in JSON means null, so Boolean.TRUE.equals(getShow()) avoids the
     * NullPointerException that unboxing null would cause.
     */
    @Expose
    @SerializedName("Show")
    private Boolean show;

    public String getLeaveType() {
        return leaveType;
    }

    public void setLeaveType(String leaveType) {
        this.leaveType = leaveType;
    }

    public Integer getLeaveTypeId() {
        return leaveTypeId;
    }

    public void setLeaveTypeId(Integer leaveTypeId) {
        this.leaveTypeId = leaveTypeId;
    }

    public Boolean getShow() {
        return show;
    }

    public void setShow(Boolean show) {
        this.show = show;
    }
}
