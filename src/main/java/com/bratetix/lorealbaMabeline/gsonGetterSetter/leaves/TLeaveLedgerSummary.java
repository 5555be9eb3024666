/*
 * Binds one leave-balance summary row from JSON. Gson sets the fields from the keys in
 * @SerializedName, and the accessors pass them through unchanged.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter.leaves;

import com.google.gson.annotations.SerializedName;

public class TLeaveLedgerSummary {
	/**
	 * The amounts are Double, so fractional values such as 0.5 survive; each is null when its key
	 * is missing.
	 */
	@SerializedName("Balance")
	private Double balance;

	@SerializedName("Earned")
	private Double earned;

	@SerializedName("UserId")
	private String userId;

	@SerializedName("LeaveType")
	private String leaveType;

	@SerializedName("TakenThisMonth")
	private Double takenThisMonth;

	@SerializedName("TotalLeavesTaken")
	private Double totalLeavesTaken;

	public Double getBalance(){
		return balance;
	}

	public Double getEarned(){
		return earned;
	}

	/**
	 * Returns the value bound from the JSON key UserId. The accessor pair is named EmpId while the
	 * field and key say UserId, so search for both names when looking for callers.
	 */
	public String getEmpId(){
		return userId;
	}

	public String getLeaveType(){
		return leaveType;
	}

	public Double getTakenThisMonth(){
		return takenThisMonth;
	}

	public Double getTotalLeavesTaken(){
		return totalLeavesTaken;
	}

    public void setBalance(Double balance) {
        this.balance = balance;
    }

    public void setEarned(Double earned) {
        this.earned = earned;
    }

    public void setEmpId(String userId) {
        this.userId = userId;
    }

    public void setLeaveType(String leaveType) {
        this.leaveType = leaveType;
    }

    public void setTakenThisMonth(Double takenThisMonth) {
        this.takenThisMonth = takenThisMonth;
    }

    public void setTotalLeavesTaken(Double totalLeavesTaken) {
        this.totalLeavesTaken = totalLeavesTaken;
    }
}
