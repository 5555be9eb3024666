/*
 * Acts as the single envelope Gson fills from a server's JSON reply: each top-level key, such as
 * Report_SalesDateWise or Master_Promotion, is mapped through @SerializedName onto a list of its
 * row type, and the matching getter hands that list back. Any key absent from a reply leaves its
 * list null, so callers must check for null before iterating. Only mastercompetitionoffer has a
 * setter; every other list is filled solely by Gson writing the fields by reflection. Getters
 * return the stored list itself, not a copy, so a change one caller makes to it is seen by every
 * later caller.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import com.bratetix.lorealbaMabeline.gettersetter.MasterCompetitionOffer;
import com.bratetix.lorealbaMabeline.gettersetter.MasterCompetitionOfferSaleRange;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.batbasale.BATBAPromoSale;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.batbasale.BATBASale;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.countervolune.ReportConterValue;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.countervolune.ReportConterValueDetail;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.countervolune.ReportCounterVolume;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.countervolune.ReportCounterVolumeDetail;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.inwordDetail.ReportCounterInwardStock;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.inwordDetail.ReportCounterInwardStockDetail;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.leaves.MasterHoliday;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.leaves.TLeaveLedgerSummary;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.leaves.TLeaveRequestDetail;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.stockledger.ReportCounterStockLedger;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.stockledger.ReportCounterStockLedgerDetail;
import com.bratetix.lorealbaMabeline.reportGetterSetter.AppDashboardIncentive;
import com.bratetix.lorealbaMabeline.reportGetterSetter.AppDashboardLeaderBoard;
import com.bratetix.lorealbaMabeline.reports.dailyTva.DailyTVA;
import com.bratetix.lorealbaMabeline.reports.offtakemodels.L3MOffTakeCounter;
import com.bratetix.lorealbaMabeline.reports.offtakemodels.L3MOffTakeNuance;
import com.bratetix.lorealbaMabeline.reports.offtakemodels.L3MOffTakeSubAxe;
import com.bratetix.lorealbaMabeline.reports.offtakemodels.SalesGrowthCounter;
import com.bratetix.lorealbaMabeline.reports.offtakemodels.SalesGrowthSubAxe;
import com.bratetix.lorealbaMabeline.reports.testerdetails.ReportTesterCounterDetail;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseResult {

    @SerializedName("Report_DamageStockHistory")
    private List<ReportDamageStockHistory> reportDamageStockHistory = null;
    /**
     * The plain and ME variants share the row type ReportSalesL3MValue but are read from separate
     * keys, so one reply can fill either list, both or neither.
     */
    @SerializedName("Report_SalesL3MValue")
    private List<ReportSalesL3MValue> reportSalesL3MValue = null;
    @SerializedName("Report_SalesL3MValueME")
    private List<ReportSalesL3MValue> reportSalesL3MValueMe = null;
    /**
     * The promotion lists come in Set and Get pairs for entity items, product groups, product
     * catalogs and exclusion lists; each half has its own key and field, and nothing in this class
     * links one half to the other.
     */
    @SerializedName("Master_Promotion")
    private List<MasterPromotion> masterPromotion = null;
    @SerializedName("Master_PromotionSetEntityItem")
    private List<MasterPromotionSetEntityItem> masterPromotionSetEntityItem = null;
    @SerializedName("Master_PromotionGetEntityItem")
    private List<MasterPromotionGetEntityItem> masterPromotionGetEntityItem = null;
    @SerializedName("Master_PromotionSetProductGroup")
    private List<MasterPromotionSetProductGroup> masterPromotionSetProductGroup = null;
    @SerializedName("Master_PromotionGetProductGroup")
    private List<MasterPromotionGetProductGroup> masterPromotionGetProductGroup = null;
    @SerializedName("Master_Survey")
    private List<MasterSurvey> masterSurvey = null;
    /**
     * Leave types are a master list read here; the leave request and ledger lists further down
     * come from the leaves package and are stored separately.
     */
    @SerializedName("Master_LeaveType")
    private List<MasterLeaveType> masterLeaveType = null;
    @SerializedName("Damage_ReturnToDistributor")
    private List<DamageReturnToDistributor> damageReturnToDistributor = null;
    @SerializedName("Master_Survey_UploadStatus")
    private List<MasterSurveyUploadstatus> masterSurveyUploadStatus = null;
    @SerializedName("Master_PromotionSetProductCatalog")
    private List<MasterPromotionSetProductCatalog> masterPromotionSetProductCatalog = null;
    @SerializedName("Master_PromotionGetProductCatalog")
    private List<MasterPromotionGetProductCatalog> masterPromotionGetProductCatalog = null;
    @SerializedName("Report_ProductGroupWiseSalesValue")
    private List<ReportProductGroupWiseSalesValue> reportProductGroupWiseSalesValue = null;
    /**
     * As with the L3M pair, the plain and ME date-wise lists share one row type and differ only in
     * the key they are read from.
     */
    @SerializedName("Report_SalesDateWise")
    private List<ReportSalesDateWise> reportSalesDateWise = null;
    @SerializedName("Report_SalesDateWiseME")
    private List<ReportSalesDateWise> reportSalesDateWiseMe = null;
    @SerializedName("Damage_PreviousPending")
    private List<DamagePreviousPending> damagePreviousPending = null;
    @SerializedName("Master_PromotionGetExclusionList")
    private List<MasterPromotionGetExclusionList> masterPromotionGetExclusionList = null;
    @SerializedName("Master_PromotionSetExclusionList")
    private List<MasterPromotionSetExclusionList> masterPromotionSetExclusionList = null;
    @SerializedName("Master_SourcesOfSales")
    private List<MasterSourcesOfSale> masterSourcesOfSales = null;
    /**
     * The key is spelled Competiton, and the field and getter keep that spelling; Gson matches
     * keys character for character, so correcting the annotation alone would leave this list null.
     */
    @SerializedName("Master_CompetitonBrandWiseNuance")
    private List<MasterCompetitonBrandWiseNuance> masterCompetitonBrandWiseNuance = null;
    @SerializedName("Master_CompetitionOfferSet")
    private List<MasterCompetitionOfferSet> masterCompetitionOfferSet = null;
    @SerializedName("Master_CompetitionOfferGet")
    private List<MasterCompetitionOfferGet> masterCompetitionOfferGet = null;
    @SerializedName("Master_CompetitionPromoType")
    private List<MasterCompetitionPromoType> masterCompetitionPromoType = null;
    @SerializedName("Master_CompetitionProductType")
    private List<MasterCompetitionProductType> masterCompetitionProductType = null;
    /**
     * MasterCompetitionOffer and MasterCompetitionOfferSaleRange are imported from the
     * gettersetter package, not this one; this field alone has a setter, so it can also be
     * replaced in code after parsing.
     */
    @SerializedName("Master_CompetitionOffer")
    private List<MasterCompetitionOffer> mastercompetitionoffer = null;
    @SerializedName("Master_CompetitionOfferSaleRange")
    private List<MasterCompetitionOfferSaleRange> masterCompetitionOfferSaleRange = null;
    /**
     * The field name ends in List while the key is Master_RetailExcellence_Item; only the key
     * decides what Gson reads.
     */
    @SerializedName("Master_RetailExcellence_Item")
    private List<MasterRetailExcellence> masterRetailExcellenceList = null;
    /**
     * These keys begin Report_BA_ while the fields are named tBATBA, and their getters keep a
     * lowercase t after get, so callers must use that exact spelling.
     */
    @SerializedName("Report_BA_TBASale")
    private List<BATBASale> tBATBASale = null;
    @SerializedName("Report_BA_TBAPromoSale")
    private List<BATBAPromoSale> tBATBAPromoSale = null;
    /**
     * The value and volume reports each pair a summary list with a Detail list under separate
     * keys; this class does not join summaries to their details.
     */
    @SerializedName("Report_ConterValue")
    private List<ReportConterValue> reportConterValue = null;
    @SerializedName("Report_ConterValueDetail")
    private List<ReportConterValueDetail> reportConterValueDetail = null;
    @SerializedName("Report_MTD_WorkingCounterME")
    private List<ReportMTDWorkingCounterME> reportMTDWorkingCounterME = null;
    @SerializedName("Report_CounterVolume")
    private List<ReportCounterVolume> reportCounterVolume = null;
    @SerializedName("Report_CounterVolumeDetail")
    private List<ReportCounterVolumeDetail> reportCounterVolumeDetail = null;
    @SerializedName("Report_CounterInwardStock")
    private List<ReportCounterInwardStock> reportCounterInwardStock = null;
    @SerializedName("Report_CounterInwardStockDetail")
    private List<ReportCounterInwardStockDetail> reportCounterInwardStockDetail = null;
    /**
     * The stock ledger keeps the same summary and Detail split as the inward stock lists above it.
     */
    @SerializedName("Report_CounterStockLedger")
    private List<ReportCounterStockLedger> reportCounterStockLedger = null;
    @SerializedName("Report_CounterStockLedgerDetail")
    private List<ReportCounterStockLedgerDetail> reportCounterStockLedgerDetail = null;
    /**
     * Leave request detail, the leave ledger summary and, further down, the holiday list are all
     * read from the leaves package types, each from its own key.
     */
    @SerializedName("T_LeaveRequestDetail")
    private List<TLeaveRequestDetail> tLeaveRequestDetail = null;
    @SerializedName("T_LeaveLedgerSummary")
    private List<TLeaveLedgerSummary> tLeaveLedgerSummary = null;
    @SerializedName("AppDashboard_TVA")
    private List<AppDashboardTVA> appDashboardTVA = null;
    @SerializedName("AppDashboard_TVADrillDown")
    private List<AppDashboardTVADrillDown> appDashboardTVADrillDown = null;
    /**
     * The three AppDashboard_L3MOffTake keys differ only in their suffix and each fills its own
     * list of a different row type.
     */
    @SerializedName("AppDashboard_L3MOffTake_Counter")
    private List<L3MOffTakeCounter> l3MOffTakeCounter = null;
    @SerializedName("AppDashboard_L3MOffTake_Nuance")
    private List<L3MOffTakeNuance> l3MOffTakeNuance = null;
    @SerializedName("AppDashboard_L3MOffTake_SubAxe")
    private List<L3MOffTakeSubAxe> l3MOffTakeSubAxe = null;
    @SerializedName("Report_SalesGrowth_Counter")
    private List<SalesGrowthCounter> reportSalesGrowthCounter = null;
    /**
     * The key ends in CounterDetail but its rows are read as SalesGrowthSubAxe; Gson fills the
     * fields of that type that match the JSON and ignores extra keys.
     */
    @SerializedName("Report_SalesGrowth_CounterDetail")
    private List<SalesGrowthSubAxe> reportSalesGrowthSubAxe = null;
    /**
     * This key is ReportDaily_TVA, with no underscore after Report, unlike the other report keys.
     */
    @SerializedName("ReportDaily_TVA")
    private List<DailyTVA> reportDailyTVA = null;
    @SerializedName("Report_TesterCounterDetail")
    private List<ReportTesterCounterDetail> reportTesterCounterDetail = null;

    @SerializedName("Master_HolidayList")
    private List<MasterHoliday> masterHolidayList = null;

    /**
     * Unlike the fields above, this one and the leaderboard list have no explicit null
     * initializer, but an object field defaults to null, so an absent key still leaves them null.
     */
    @SerializedName("AppDashboard_Incentive")
    private List<AppDashboardIncentive> appDashboardIncentive;

    @SerializedName("AppDashboard_LeaderBoard")
    private List<AppDashboardLeaderBoard> appDashboardLeaderBoard;

    /**
     * Like every getter here, returns the stored reference directly: null when the reply lacked
     * the key, otherwise the list Gson built.
     */
    public List<AppDashboardIncentive> getAppDashboardIncentive() {
        return appDashboardIncentive;
    }

    public List<AppDashboardLeaderBoard> getAppDashboardLeaderBoard() {
        return appDashboardLeaderBoard;
    }

    public List<AppDashboardTVA> getAppDashboardTVA() {
        return appDashboardTVA;
    }

    public List<AppDashboardTVADrillDown> getAppDashboardTVADrillDown() {
        return appDashboardTVADrillDown;
    }

    public List<DamagePreviousPending> getDamagePreviousPending() {
        return damagePreviousPending;
    }

    public List<DamageReturnToDistributor> getDamageReturnToDistributor() {
        return damageReturnToDistributor;
    }

    /**
     * The three off-take getters return independent lists; a reply that filled only the counter
     * rows still gives null from the nuance and sub-axe getters.
     */
    public List<L3MOffTakeCounter> getL3MOffTakeCounter() {
        return l3MOffTakeCounter;
    }

    public List<L3MOffTakeNuance> getL3MOffTakeNuance() {
        return l3MOffTakeNuance;
    }

    public List<L3MOffTakeSubAxe> getL3MOffTakeSubAxe() {
        return l3MOffTakeSubAxe;
    }

    public List<MasterCompetitionOfferGet> getMasterCompetitionOfferGet() {
        return masterCompetitionOfferGet;
    }

    public List<MasterCompetitionOfferSaleRange> getMasterCompetitionOfferSaleRange() {
        return masterCompetitionOfferSaleRange;
    }

    public List<MasterCompetitionOfferSet> getMasterCompetitionOfferSet() {
        return masterCompetitionOfferSet;
    }

    public List<MasterCompetitionProductType> getMasterCompetitionProductType() {
        return masterCompetitionProductType;
    }

    public List<MasterCompetitionPromoType> getMasterCompetitionPromoType() {
        return masterCompetitionPromoType;
    }

    public List<MasterCompetitonBrandWiseNuance> getMasterCompetitonBrandWiseNuance() {
        return masterCompetitonBrandWiseNuance;
    }

    public List<MasterHoliday> getMasterHolidayList() {
        return masterHolidayList;
    }

    public List<MasterLeaveType> getMasterLeaveType() {
        return masterLeaveType;
    }

    /**
     * Promotion getters expose each Set or Get half alone; code that needs both halves of a pair
     * must call both getters and check each for null.
     */
    public List<MasterPromotion> getMasterPromotion() {
        return masterPromotion;
    }

    public List<MasterPromotionGetEntityItem> getMasterPromotionGetEntityItem() {
        return masterPromotionGetEntityItem;
    }

    public List<MasterPromotionGetExclusionList> getMasterPromotionGetExclusionList() {
        return masterPromotionGetExclusionList;
    }

    public List<MasterPromotionGetProductCatalog> getMasterPromotionGetProductCatalog() {
        return masterPromotionGetProductCatalog;
    }

    public List<MasterPromotionGetProductGroup> getMasterPromotionGetProductGroup() {
        return masterPromotionGetProductGroup;
    }

    public List<MasterPromotionSetEntityItem> getMasterPromotionSetEntityItem() {
        return masterPromotionSetEntityItem;
    }

    public List<MasterPromotionSetExclusionList> getMasterPromotionSetExclusionList() {
        return masterPromotionSetExclusionList;
    }

    public List<MasterPromotionSetProductCatalog> getMasterPromotionSetProductCatalog() {
        return masterPromotionSetProductCatalog;
    }

    public List<MasterPromotionSetProductGroup> getMasterPromotionSetProductGroup() {
        return masterPromotionSetProductGroup;
    }

    public List<MasterRetailExcellence> getMasterRetailExcellenceList() {
        return masterRetailExcellenceList;
    }

    public List<MasterSourcesOfSale> getMasterSourcesOfSales() {
        return masterSourcesOfSales;
    }

    public List<MasterSurvey> getMasterSurvey() {
        return masterSurvey;
    }

    public List<MasterSurveyUploadstatus> getMasterSurveyUploadStatus() {
        return masterSurveyUploadStatus;
    }

    /**
     * The getter name is all lowercase after get, following the field name, unlike the camel-case
     * getters around it.
     */
    public List<MasterCompetitionOffer> getMastercompetitionoffer() {
        return mastercompetitionoffer;
    }

    /**
     * Stores the given list reference as is, so later changes to that list show through
     * getMastercompetitionoffer(), and passing null clears it.
     */
    public void setMastercompetitionoffer(List<MasterCompetitionOffer> mastercompetitionoffer) {
        this.mastercompetitionoffer = mastercompetitionoffer;
    }

    public List<ReportConterValue> getReportConterValue() {
        return reportConterValue;
    }

    public List<ReportConterValueDetail> getReportConterValueDetail() {
        return reportConterValueDetail;
    }

    public List<ReportCounterInwardStock> getReportCounterInwardStock() {
        return reportCounterInwardStock;
    }

    public List<ReportCounterInwardStockDetail> getReportCounterInwardStockDetail() {
        return reportCounterInwardStockDetail;
    }

    public List<ReportCounterStockLedger> getReportCounterStockLedger() {
        return reportCounterStockLedger;
    }

    public List<ReportCounterStockLedgerDetail> getReportCounterStockLedgerDetail() {
        return reportCounterStockLedgerDetail;
    }

    public List<ReportCounterVolume> getReportCounterVolume() {
        return reportCounterVolume;
    }

    public List<ReportCounterVolumeDetail> getReportCounterVolumeDetail() {
        return reportCounterVolumeDetail;
    }

    /**
     * The daily TVA rows come from the ReportDaily_TVA key, not from AppDashboard_TVA, whose rows
     * getAppDashboardTVA() returns.
     */
    public List<DailyTVA> getReportDailyTVA() {
        return reportDailyTVA;
    }

    public List<ReportDamageStockHistory> getReportDamageStockHistory() {
        return reportDamageStockHistory;
    }

    public List<ReportMTDWorkingCounterME> getReportMTDWorkingCounterME() {
        return reportMTDWorkingCounterME;
    }

    public List<ReportProductGroupWiseSalesValue> getReportProductGroupWiseSalesValue() {
        return reportProductGroupWiseSalesValue;
    }

    /**
     * The date-wise getter and its ME counterpart return the same row type, so code written for
     * one can process the other, though the two come from different keys.
     */
    public List<ReportSalesDateWise> getReportSalesDateWise() {
        return reportSalesDateWise;
    }

    public List<ReportSalesDateWise> getReportSalesDateWiseMe() {
        return reportSalesDateWiseMe;
    }

    public List<SalesGrowthCounter> getReportSalesGrowthCounter() {
        return reportSalesGrowthCounter;
    }

    public List<SalesGrowthSubAxe> getReportSalesGrowthSubAxe() {
        return reportSalesGrowthSubAxe;
    }

    /**
     * Returns the plain L3M rows; getReportSalesL3MValueMe() returns the ME rows of the same type
     * from a separate key.
     */
    public List<ReportSalesL3MValue> getReportSalesL3MValue() {
        return reportSalesL3MValue;
    }

    public List<ReportSalesL3MValue> getReportSalesL3MValueMe() {
        return reportSalesL3MValueMe;
    }

    public List<ReportTesterCounterDetail> getReportTesterCounterDetail() {
        return reportTesterCounterDetail;
    }

    public List<TLeaveLedgerSummary> getTLeaveLedgerSummary() {
        return tLeaveLedgerSummary;
    }

    public List<TLeaveRequestDetail> getTLeaveRequestDetail() {
        return tLeaveRequestDetail;
    }

    /**
     * The lowercase t after get follows the field name tBATBAPromoSale; this and gettBATBASale are
     * the only getters spelled this way.
     */
    public List<BATBAPromoSale> gettBATBAPromoSale() {
        return tBATBAPromoSale;
    }

    public List<BATBASale> gettBATBASale() {
        return tBATBASale;
    }
}
