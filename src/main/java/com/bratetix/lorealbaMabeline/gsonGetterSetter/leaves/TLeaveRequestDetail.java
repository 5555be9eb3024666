/*
 * Represents one leave request as Gson reads it from JSON, with its date split into separate Day,
 * Month and Year integers rather than one date value. Gson fills the fields by reflection, and the
 * accessors only copy values in and out.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter.leaves;

import com.google.gson.annotations.SerializedName;

public class TLeaveRequestDetail {
	/**
	 * ApprovedStatus is free text; this class checks it against no fixed set of values.
	 */
	@SerializedName("ApprovedStatus")
	private String approvedStatus;

	/**
	 * Day, Month and Year are not range-checked here, so a combination such as Day 31 with Month 2
	 * passes through as given, and any null stays null.
	 */
	@SerializedName("Day")
	private Integer day;

	@SerializedName("Id")
	private Integer id;

	@SerializedName("LeaveSubType")
	private String leaveSubType;

	@SerializedName("LeaveType")
	private String leaveType;

	@SerializedName("Month")
	private Integer month;

	@SerializedName("Reason")
	private String reason;

	@SerializedName("UserId")
	private String userId;

	@SerializedName("Year")
	private Integer year;

	public String getApprovedStatus(){
		return approvedStatus;
	}

	public Integer getDay(){
		return day;
	}

	public Integer getId(){
		return id;
	}

	public String getLeaveSubType(){
		return leaveSubType;
	}

	public String getLeaveType(){
		return leaveType;
	}

	public Integer getMonth(){
		return month;
	}

	public String getReason(){
		return reason;
	}

	public String getUserId(){
		return userId;
	}

	public Integer getYear(){
		return year;
	}

	public void setApprovedStatus(String approvedStatus) {
		this.approvedStatus = approvedStatus;
	}

	public void setDay(Integer day) {
		this.day = day;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setLeaveSubType(String leaveSubType) {
		this.leaveSubType = leaveSubType;
	}

	public void setLeaveType(String leaveType) {
		this.leaveType = leaveType;
	}

	public void setMonth(Integer month) {
		this.month = month;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setYear(Integer year) {
		this.year = year;
	}
}
