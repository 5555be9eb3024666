/*
 * Gson model for one leave-history record. @SerializedName ties each Java field to a JSON key with
 * different casing, and Gson fills the fields by reflection. Empty getters and setters only expose
 * them.
 */
package com.bratetix.lorealbaMabeline.tbaleavemodel;

import com.google.gson.annotations.SerializedName;

public class TBAMELeaveHistory {
    /**
     * Dates are kept as the raw strings from the server and are not parsed here.
     */
    @SerializedName("ApplyDate")
    private String applyDate;
    @SerializedName("ApprovedStatus")
    private String approvedStatus;
    @SerializedName("Designation")
    private String designation;
    @SerializedName("EmpCode")
    private String empCode;
    /**
     * Boxed so that a missing or null EmpId stays null instead of becoming 0.
     */
    @SerializedName("EmpId")
    private Integer empId;
    @SerializedName("FromDate")
    private String fromDate;
    @SerializedName("LeaveType")
    private String leaveType;
    @SerializedName("Name")
    private String name;
    /**
     * Double allows part days such as 0.5, and stays null when the key is absent.
     */
    @SerializedName("NoOfDays")
    private Double noOfDays;
    /**
     * Holds whatever text the server sends for a refusal; it may be null when the key is absent.
     */
    @SerializedName("RejectRemark")
    private String rejectRemark;
    @SerializedName("ToDate")
    private String toDate;

    public String getApplyDate() {
        return this.applyDate;
    }

    public String getApprovedStatus() {
        return this.approvedStatus;
    }

    public String getDesignation() {
        return this.designation;
    }

    public String getEmpCode() {
        return this.empCode;
    }

    public Integer getEmpId() {
        return this.empId;
    }

    public String getFromDate() {
        return this.fromDate;
    }

    public String getLeaveType() {
        return this.leaveType;
    }

    public String getName() {
        return this.name;
    }

    public Double getNoOfDays() {
        return this.noOfDays;
    }

    public String getRejectRemark() {
        return this.rejectRemark;
    }

    public String getToDate() {
        return this.toDate;
    }

    /**
     * Setters let records be built or changed outside Gson, for example to reuse one in a list.
     */
    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    public void setApprovedStatus(String approvedStatus) {
        this.approvedStatus = approvedStatus;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public void setEmpCode(String empCode) {
        this.empCode = empCode;
    }

    public void setEmpId(Integer empId) {
        this.empId = empId;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setLeaveType(String leaveType) {
        this.leaveType = leaveType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNoOfDays(Double noOfDays) {
        this.noOfDays = noOfDays;
    }

    public void setRejectRemark(String rejectRemark) {
        this.rejectRemark = rejectRemark;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }
}
