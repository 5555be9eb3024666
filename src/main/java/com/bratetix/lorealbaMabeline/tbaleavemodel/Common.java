/*
 * Gson model that maps three JSON arrays, LeaveRequest, TBAME_LeaveHistory and TBAME_Search, onto
 * typed lists. A key that is missing from the response leaves its field null, so each getter may
 * return null.
 */
package com.bratetix.lorealbaMabeline.tbaleavemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Common {

    @SerializedName("LeaveRequest")
    private List<LeaveRequest> leaveRequest = null;
    @SerializedName("TBAME_LeaveHistory")
    private List<TBAMELeaveHistory> tBAMELeaveHistory = null;
    @SerializedName("TBAME_Search")
    private List<TBAMESearch> tBAMESearch = null;

    public List<LeaveRequest> getLeaveRequest() {
        return leaveRequest;
    }

    public List<TBAMELeaveHistory> getTBAMELeaveHistory() {
        return tBAMELeaveHistory;
    }

    public List<TBAMESearch> getTBAMESearch() {
        return tBAMESearch;
    }

}
