/*
 * Collects many unrelated master and report lists that can arrive in one JSON response, each bound
 * to its top-level key by @SerializedName. Every list starts null and stays null unless the
 * response contains its key, so a response carrying only report data leaves the master lists null,
 * and callers must check the list they asked for. No field carries @Expose, so these are filled
 * only by a Gson that is not restricted to exposed fields. The class offers getters only; Gson
 * writes the private fields reflectively.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import com.bratetix.lorealbaMabeline.reportGetterSetter.ReportAvgBillValue;
import com.bratetix.lorealbaMabeline.reportGetterSetter.ReportAvgLinPerBill;
import com.bratetix.lorealbaMabeline.reportGetterSetter.ReportAvgTransactionPerDay;
import com.bratetix.lorealbaMabeline.reportGetterSetter.ReportAvgUnitsPerBill;
import com.bratetix.lorealbaMabeline.reportGetterSetter.ReportSalesValue;
import com.bratetix.lorealbaMabeline.reportGetterSetter.ReportSellingPrice;
import com.bratetix.lorealbaMabeline.reportGetterSetter.ReportTop10Value;
import com.bratetix.lorealbaMabeline.reportGetterSetter.ReportTop10Volume;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MasterProfileQuestionGetterSetter implements Serializable {
    @SerializedName("Master_ProfileQuestion")
    private List<MasterProfileQuestion> masterProfileQuestion = null;

    @SerializedName("Master_ReturnReason")
    private List<MasterReturnReason> masterReturnReason = null;

    @SerializedName("Master_TermsCondition")
    private List<MasterTermsCondition> masterTermsCondition = null;

    /**
     * Its getter is spelled gettLeaveRequestList, with a lower-case t after get.
     */
    @SerializedName("T_LeaveRequest")
    private List<T_LeaveRequest> tLeaveRequestList = null;

    @SerializedName("T_LeaveLedger")
    private List<TLeaveLedger> tLeaveLedger = null;

    @SerializedName("Master_Break")
    private List<MasterBreak> masterBreak = null;

    // Report
    @SerializedName("Report_SalesValue")
    private List<ReportSalesValue> reportSalesValue = null;

    @SerializedName("Report_AvgTransactionPerDay")
    private List<ReportAvgTransactionPerDay> reportAvgTransactionPerDay = null;

    @SerializedName("Report_AvgBillValue")
    private List<ReportAvgBillValue> reportAvgBillValue = null;

    @SerializedName("Report_AvgLinPerBill")
    private List<ReportAvgLinPerBill> reportAvgLinPerBill = null;

    @SerializedName("Report_SellingPrice")
    private List<ReportSellingPrice> reportSellingPrice = null;

    @SerializedName("Report_Top10Volume")
    private List<ReportTop10Volume> reportTop10Volume = null;

    @SerializedName("Report_Top10Value")
    private List<ReportTop10Value> reportTop10Value = null;

    @SerializedName("Report_AvgUnitsPerBill")
    private List<ReportAvgUnitsPerBill> reportAvgUnitsPerBill = null;

    /**
     * Report_Sales_Detail and, further down, Report_Sales_DetailME both deserialize into
     * ReportSalesDetail. One element type serves both keys, and the two lists are told apart only
     * by which getter is used.
     */
    @SerializedName("Report_Sales_Detail")
    private List<ReportSalesDetail> reportSalesDetail = null;

    /**
     * Returns the list exactly as Gson left it: null when the key was absent, and empty when the
     * JSON array was [].
     */
    public List<MasterProfileQuestion> getMasterProfileQuestion() {
        return masterProfileQuestion;
    }

    public List<MasterTermsCondition> getMasterTermsCondition() {
        return masterTermsCondition;
    }

    public List<ReportTop10Value> getReportTop10Value() {
        return reportTop10Value;
    }

    public List<ReportTop10Volume> getReportTop10Volume() {
        return reportTop10Volume;
    }

    public List<MasterReturnReason> getMasterReturnReason() {
        return masterReturnReason;
    }

    public List<TLeaveLedger> getTLeaveLedger() {
        return tLeaveLedger;
    }

    public List<T_LeaveRequest> gettLeaveRequestList() {
        return tLeaveRequestList;
    }

    public List<MasterBreak> getMasterBreak() {
        return masterBreak;
    }

    public List<ReportAvgBillValue> getReportAvgBillValue() {
        return reportAvgBillValue;
    }

    public List<ReportAvgLinPerBill> getReportAvgLinPerBill() {
        return reportAvgLinPerBill;
    }

    public List<ReportAvgTransactionPerDay> getReportAvgTransactionPerDay() {
        return reportAvgTransactionPerDay;
    }

    public List<ReportAvgUnitsPerBill> getReportAvgUnitsPerBill() {
        return reportAvgUnitsPerBill;
    }

    public List<ReportSalesDetail> getReportSalesDetail() {
        return reportSalesDetail;
    }

    public List<ReportSellingPrice> getReportSellingPrice() {
        return reportSellingPrice;
    }

    public List<ReportSalesValue> getReportSalesValue() {
        return reportSalesValue;
    }

    /**
     * Gson binds fields by reflection, so these two fields declared after the getters are read the
     * same way as the ones above. Their ME-suffixed keys fill reportMeSaleList and
     * reportSalesDetailMe.
     */
    @SerializedName("Report_ME_Sale")
    private List<ReportMESale> reportMeSaleList = null;

    public List<ReportMESale> getReportMeSaleList() {
        return reportMeSaleList;
    }

    @SerializedName("Report_Sales_DetailME")
    private List<ReportSalesDetail> reportSalesDetailMe = null;

    public List<ReportSalesDetail> getReportSalesDetailMe() {
        return reportSalesDetailMe;
    }
}
