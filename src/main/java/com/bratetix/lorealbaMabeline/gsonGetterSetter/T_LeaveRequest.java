/*
 * Represents one leave request. Gson fills the server fields from their @SerializedName keys,
 * while nine package-private fields with no JSON mapping carry extra text values such as upload
 * dates, a reason, a leave type and an upload status, each set through setters or directly from
 * this package. All fields are Strings or Integers, which keeps the class Java-serializable as
 * declared. The class holds data only and does no date parsing or status logic.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape, and changing
 * the fields makes previously serialized requests unreadable.
 */
public class T_LeaveRequest implements Serializable {

    /**
     * Dates from the server stay as raw strings, so checking that FromDate comes before ToDate, or
     * comparing them at all, is left to callers.
     */
    @SerializedName("FromDate")
    @Expose
    private String fromDate;
    @SerializedName("Id")
    @Expose
    private Integer id;
    @SerializedName("LeaveStatus")
    @Expose
    private String leaveStatus;
    @SerializedName("LeaveType")
    @Expose
    private String LeaveType;
    @SerializedName("LeaveTypeDesc")
    @Expose
    private String LeaveTypeDesc;
    @SerializedName("RequestDate")
    @Expose
    private String requestDate;
    @SerializedName("ToDate")
    @Expose
    private String toDate;
    @SerializedName("UserId")
    @Expose
    private String userId;

    /**
     * TransId is capitalized, so setTransId assigns without this.; it is a String separate from
     * the server-mapped id, which is an Integer.
     */
    String TransId ="";
    String upload_start_date_str ="";
    String upload_request_date ="";
    String upload_end_date_str ="";
    String leave_reason ="";
    /**
     * upload_status starts as "N", str_leaveTypeId as "0" and the rest as empty strings, so a
     * fresh instance returns no null from these getters until something stores null.
     */
    String upload_status = "N";
    String one_day_leave_str ="";
    String str_leaveType = "";
    String str_leaveTypeId = "0";

    public String getFromDate() {
        return fromDate;
    }

    public Integer getId() {
        return id;
    }

    public String getLeaveStatus() {
        return leaveStatus;
    }

    public String getLeaveType() {
        return LeaveType;
    }

    public String getLeaveTypeDesc() {
        return LeaveTypeDesc;
    }

    public String getLeave_reason() {
        return leave_reason;
    }

    public String getOne_day_leave_str() {
        return one_day_leave_str;
    }

    public String getRequestDate() {
        return requestDate;
    }

    public String getStr_leaveType() {
        return str_leaveType;
    }

    public String getStr_leaveTypeId() {
        return str_leaveTypeId;
    }

    public String getToDate() {
        return toDate;
    }

    public String getTransId() {
        return TransId;
    }

    public String getUpload_end_date_str() {
        return upload_end_date_str;
    }

    public String getUpload_request_date() {
        return upload_request_date;
    }

    public String getUpload_start_date_str() {
        return upload_start_date_str;
    }

    public String getUpload_status() {
        return upload_status;
    }

    public String getUserId() {
        return userId;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLeaveStatus(String leaveStatus) {
        this.leaveStatus = leaveStatus;
    }

    public void setLeaveType(String leaveType) {
        LeaveType = leaveType;
    }

    public void setLeaveTypeDesc(String leaveTypeDesc) {
        LeaveTypeDesc = leaveTypeDesc;
    }

    public void setLeave_reason(String leave_reason) {
        this.leave_reason = leave_reason;
    }

    public void setOne_day_leave_str(String one_day_leave_str) {
        this.one_day_leave_str = one_day_leave_str;
    }

    public void setRequestDate(String requestDate) {
        this.requestDate = requestDate;
    }

    public void setStr_leaveType(String str_leaveType) {
        this.str_leaveType = str_leaveType;
    }

    public void setStr_leaveTypeId(String str_leaveTypeId) {
        this.str_leaveTypeId = str_leaveTypeId;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public void setTransId(String transId) {
        TransId = transId;
    }

    public void setUpload_end_date_str(String upload_end_date_str) {
        this.upload_end_date_str = upload_end_date_str;
    }

    public void setUpload_request_date(String upload_request_date) {
        this.upload_request_date = upload_request_date;
    }

    public void setUpload_start_date_str(String upload_start_date_str) {
        this.upload_start_date_str = upload_start_date_str;
    }

    public void setUpload_status(String upload_status) {
        this.upload_status = upload_status;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
