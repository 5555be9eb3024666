/*
 * Gson model for a login reply that maps the JSON arrays under the keys Result, Today_Question and
 * Attendance_Status onto three lists through @SerializedName. A key absent from the JSON leaves
 * its list null, so callers must check before iterating. The attendance list has a getter but no
 * setter.
 */
package com.bratetix.lorealbaMabeline.gettersetter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoginGsonGetterSetter {

    @SerializedName("Result")
    @Expose
    private List<Result> result = null;

    @SerializedName("Today_Question")
    @Expose
    private List<TodayQuestion> todayQuestion = null;

    @SerializedName("Attendance_Status")
    @Expose
    private List<AttendanceStatus> attendanceStatus = null;

    public List<AttendanceStatus> getAttendanceStatus() {
        return attendanceStatus;
    }

    public List<Result> getResult() {
        return result;
    }

    public void setResult(List<Result> result) {
        this.result = result;
    }

    public List<TodayQuestion> getTodayQuestion() {
        return todayQuestion;
    }

    public void setTodayQuestion(List<TodayQuestion> todayQuestion) {
        this.todayQuestion = todayQuestion;
    }

}
