/*
 * Wraps the JSON array under the key "Report_TesterCounter" as a list of ReportTesterCounter rows;
 * the list is null if the key is absent.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter.testerreports;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TesterCounter {

    @SerializedName("Report_TesterCounter")
    private List<ReportTesterCounter> reportTesterCounter;

    /**
     * @return The reportTesterCounter
     */
    public List<ReportTesterCounter> getReportTesterCounter() {
        return reportTesterCounter;
    }

}
