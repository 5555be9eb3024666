/*
 * Holds one availability row per date with BudgetedMandays, AchievedMandays and TotalTime, decoded
 * by Gson from the keys in each @SerializedName; the accessors only get and set.
 */
package com.bratetix.lorealbaMabeline.reportGetterSetter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReportBAAvailability {

    @SerializedName("AchievedMandays")
    @Expose
    private Integer achievedMandays;
    @SerializedName("BudgetedMandays")
    @Expose
    private Integer budgetedMandays;
    @SerializedName("Date")
    @Expose
    private String date;
    /**
     * All three counts are boxed, so a missing key yields null rather than 0. Check for null
     * before computing achieved / budgeted, which is also integer division.
     */
    @SerializedName("TotalTime")
    @Expose
    private Integer totalTime;

    public Integer getAchievedMandays() {
        return achievedMandays;
    }

    public Integer getBudgetedMandays() {
        return budgetedMandays;
    }

    public String getDate() {
        return date;
    }

    public Integer getTotalTime() {
        return totalTime;
    }

    public void setAchievedMandays(Integer achievedMandays) {
        this.achievedMandays = achievedMandays;
    }

    public void setBudgetedMandays(Integer budgetedMandays) {
        this.budgetedMandays = budgetedMandays;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setTotalTime(Integer totalTime) {
        this.totalTime = totalTime;
    }

}
