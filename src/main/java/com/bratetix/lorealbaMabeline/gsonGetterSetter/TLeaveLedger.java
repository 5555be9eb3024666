/*
 * Holds one user's leave totals (total, taken, balance) as decoded by Gson, plus four
 * package-private string fields for dates and a reason that have no accessors.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TLeaveLedger {

    /**
     * Primitive doubles default to 0.0 when a key is missing, so a zero balance cannot be told
     * apart from an absent one.
     */
    @SerializedName("BalanceLeave")
    @Expose
    private double balanceLeave;
    @SerializedName("LeaveTaken")
    @Expose
    private double leaveTaken;
    @SerializedName("TotalLeave")
    @Expose
    private double totalLeave;
    @SerializedName("UserId")
    @Expose
    private String userId;

    /**
     * These fields have no getters, no setters and no private modifier, so only classes in the
     * same package read or write them, directly.
     */
    String start_date = "";
    String end_date = "";
    String reason = "";
    String date_of_applied = "";

    public double getBalanceLeave() {
        return balanceLeave;
    }

    public double getLeaveTaken() {
        return leaveTaken;
    }

    public double getTotalLeave() {
        return totalLeave;
    }

    public String getUserId() {
        return userId;
    }

    public void setBalanceLeave(double balanceLeave) {
        this.balanceLeave = balanceLeave;
    }

    public void setLeaveTaken(double leaveTaken) {
        this.leaveTaken = leaveTaken;
    }

    public void setTotalLeave(double totalLeave) {
        this.totalLeave = totalLeave;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
