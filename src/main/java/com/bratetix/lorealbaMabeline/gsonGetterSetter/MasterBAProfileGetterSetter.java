/*
 * Holds one server response that bundles several master and report tables, each a JSON array
 * mapped by @SerializedName to a typed list. Gson fills the private fields by reflection. The
 * class has only getters, so callers can read the lists but cannot replace them through this type.
 * A key missing from the JSON leaves its list null, so check each getter's result before iterating
 * it.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import com.bratetix.lorealbaMabeline.checkout.MasterCheckoutQuestion;
import com.bratetix.lorealbaMabeline.reportGetterSetter.ReportAttendanceDetail;
import com.bratetix.lorealbaMabeline.reportGetterSetter.ReportAttendanceSummary;
import com.bratetix.lorealbaMabeline.reportGetterSetter.ReportBAAvailability;
import com.bratetix.lorealbaMabeline.reportGetterSetter.ReportInwardStockSummary;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable lets the whole response be passed or stored as one object, but Java serialization
 * succeeds only if every element type in these lists is serializable too.
 */
public class MasterBAProfileGetterSetter implements Serializable {

    @Expose
    @SerializedName("ME_MEAuditQuestion")
    private List<MEMEAuditQuestion> mEMEAuditQuestion;
    @Expose
    @SerializedName("ME_MEAuditQuestion_UploadStatus")
    private List<MEMEAuditQuestionUploadstatus> mEMEAuditQuestionUploadStatus;
    @SerializedName("Mapping_AppRestrictedKPI")
    private List<MappingAppRestrictedKPI> mappingAppRestrictedKPI;
    @SerializedName("Master_CheckoutQuestion")
    private List<MasterCheckoutQuestion> masterCheckoutQuestion;

    /**
     * The explicit null is the same as the default. Gson replaces it only when the response has a
     * Master_BAProfile key, and an empty JSON array gives an empty list rather than null.
     */
    @Expose
    @SerializedName("Master_BAProfile")
    private List<MasterBAProfile> masterBAProfile = null;
    @Expose
    @SerializedName("Master_PromoOffers")
    private List<MasterPromoOffer> masterPromoOffers = null;
    @Expose
    @SerializedName("Consumer_SalesHistory")
    private List<ConsumerSalesHistory> consumerSalesHistory = null;
    @Expose
    @SerializedName("Report_AttendanceDetail")
    private List<ReportAttendanceDetail> reportAttendanceDetail = null;

    @Expose
    @SerializedName("Report_AttendanceSummary")
    private List<ReportAttendanceSummary> reportAttendanceSummary = null;

    @Expose
    @SerializedName("Report_InwardStockSummary")
    private List<ReportInwardStockSummary> reportInwardStockSummary = null;

    @Expose
    @SerializedName("Report_BA_Availability")
    private List<ReportBAAvailability> reportBAAvailability = null;
    @Expose
    @SerializedName("Consumer_TermsConditionAccept")
    private List<ConsumerTermsConditionAccept> consumerTermsConditionAccept = null;

    @Expose
    @SerializedName("Master_Looks")
    private List<MasterLook> masterLooks = null;

    /**
     * Each getter hands out the stored list itself, so a change a caller makes to it is seen by
     * every other holder of this object.
     */
    public List<ConsumerSalesHistory> getConsumerSalesHistory() {
        return consumerSalesHistory;
    }

    public List<ConsumerTermsConditionAccept> getConsumerTermsConditionAccept() {
        return consumerTermsConditionAccept;
    }

    public List<MEMEAuditQuestion> getMEMEAuditQuestion() {
        return mEMEAuditQuestion;
    }

    public List<MEMEAuditQuestionUploadstatus> getMEMEAuditQuestionUploadStatus() {
        return mEMEAuditQuestionUploadStatus;
    }

    public List<MappingAppRestrictedKPI> getMappingAppRestrictedKPI() {
        return mappingAppRestrictedKPI;
    }

    public List<MasterBAProfile> getMasterBAProfile() {
        return masterBAProfile;
    }

    public List<MasterCheckoutQuestion> getMasterCheckoutQuestion() {
        return masterCheckoutQuestion;
    }

    public List<MasterLook> getMasterLooks() {
        return masterLooks;
    }

    public List<MasterPromoOffer> getMasterPromoOffers() {
        return masterPromoOffers;
    }

    public List<ReportAttendanceDetail> getReportAttendanceDetail() {
        return reportAttendanceDetail;
    }

    public List<ReportAttendanceSummary> getReportAttendanceSummary() {
        return reportAttendanceSummary;
    }

    public List<ReportBAAvailability> getReportBAAvailability() {
        return reportBAAvailability;
    }

    public List<ReportInwardStockSummary> getReportInwardStockSummary() {
        return reportInwardStockSummary;
    }
}
