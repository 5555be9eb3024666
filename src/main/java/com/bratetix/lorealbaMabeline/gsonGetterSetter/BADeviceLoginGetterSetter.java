/*
 * Wraps one JSON response in which each top-level key, such as APPLOGIN or
 * Report_SalesConsumerWise, holds an array that Gson maps into a list of the matching type. Only
 * getters exist, so these lists are filled through Gson's reflection, not by callers.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BADeviceLoginGetterSetter {

    /**
     * A key absent from the response leaves its list null, not empty, so callers must check for
     * null before iterating.
     */
    @SerializedName("APPLOGIN")
    private List<LOGIN> lOGIN = null;
    @SerializedName("LoginTime")
    private List<LoginTime> loginTime = null;
    @SerializedName("Report_SalesConsumerWise")
    private List<ReportSalesConsumerWise> reportSalesConsumerWise = null;
    /**
     * The ME keys reuse the element types of the plain keys, so both lists in each pair hold rows
     * of the same shape.
     */
    @SerializedName("Report_SalesConsumerWiseME")
    private List<ReportSalesConsumerWise> reportSalesConsumerWiseMe = null;
    @SerializedName("Report_SalesConsumerProductwise")
    private List<ReportSalesConsumerProductwise> reportSalesConsumerProductwise = null;
    @SerializedName("Report_SalesConsumerProductwiseME")
    private List<ReportSalesConsumerProductwise> reportSalesConsumerProductwiseMe = null;

    public List<LOGIN> getLOGIN() {
        return lOGIN;
    }

    public List<LoginTime> getLoginTime() {
        return loginTime;
    }

    public List<ReportSalesConsumerProductwise> getReportSalesConsumerProductwise() {
        return reportSalesConsumerProductwise;
    }

    public List<ReportSalesConsumerProductwise> getReportSalesConsumerProductwiseMe() {
        return reportSalesConsumerProductwiseMe;
    }

    public List<ReportSalesConsumerWise> getReportSalesConsumerWise() {
        return reportSalesConsumerWise;
    }

    public List<ReportSalesConsumerWise> getReportSalesConsumerWiseMe() {
        return reportSalesConsumerWiseMe;
    }

}
