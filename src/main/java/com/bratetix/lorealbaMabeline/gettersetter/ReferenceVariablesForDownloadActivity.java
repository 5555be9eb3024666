/*
 * Holds the parsed result of each download as protected fields, so subclasses can reach them after
 * a call returns. There is no constructor or method, so every field starts null and only a
 * subclass assignment fills it. Reading a field before its download has finished gives null.
 * Fields are grouped by wrapper type, and one wrapper type serves many unrelated downloads, so the
 * field name alone tells which download a value came from. Swapping two fields of the same type
 * compiles without complaint.
 */
package com.bratetix.lorealbaMabeline.gettersetter;

import com.bratetix.lorealbaMabeline.gsonGetterSetter.JCPGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterBAProfileGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterInvoiceTypeGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterNonStockReasonGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterNonVisibilityGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterProfileGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterProfileQuestionGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ResponseResult;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ServerTimeGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.TCounterInvoiceGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.TStockSummaryGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.TableStructureGetterSetter;

/**
 * The parsed downloads, one per Downloadtype, that DownloadAllDatawithRetro keeps after handing
 * them to the database. UploadImageWithRetrofit extends it as well.
 */
public class ReferenceVariablesForDownloadActivity {

    /**
     * Eight downloads share TableStructureGetterSetter as their wrapper, so each needs its own
     * field to keep one result from overwriting another.
     */
    protected TableStructureGetterSetter inwardSales_POObject, mapping_visibilityObject,
            masterAgeLimitObject, masterSkinTypeObject, posmmasterObject, product_masterObject,
            SkinGeniusUrlObject, tableStructureObj;
    protected JCPGetterSetter baListObject, d2DARSGetterSetter, jcpObject,
            mappingCounterGroupBrandObject;
    /**
     * serverTimeObj and tStockSummaryCheckObj share ServerTimeGetterSetter, while the stock
     * summary itself uses TStockSummaryGetterSetter in tStockSummaryObj.
     */
    protected ServerTimeGetterSetter serverTimeObj, tStockSummaryCheckObj;
    protected TStockSummaryGetterSetter tStockSummaryObj;
    protected TCounterInvoiceGetterSetter tCounterInvoiceObj;
    protected MasterNonVisibilityGetterSetter masterNonVisibilityGetterSetter;
    protected MasterNonStockReasonGetterSetter masterNonStockReasonObj;
    protected MasterProfileGetterSetter masterProfileGetterSetter;
    protected MasterInvoiceTypeGetterSetter masterInvoiceTypeObj;
    /**
     * Leave, break, report and term downloads all parse into MasterProfileQuestionGetterSetter;
     * the report fields hold separate results even though their type is the same.
     */
    protected MasterProfileQuestionGetterSetter LeaveRequestObject, leaveStatusObject,
            masterBreakObject, masterProfileQuestionGetterSetter, reportAvgBillUnitObject,
            reportAvgLinPerBillObject, reportavGTransationValueObject, reportAvgUnitPerBillObject,
            reportMeSale, reportSaleDetailsObject, reportSaleValueObject, reportSalingPrizeObject,
            reportTop10ValueObject, reportTop10VolumeObject, return_ReasonObject,
            termConditionObject;
    protected MasterBAProfileGetterSetter masterBAProfileGetterSetter, masterLookObject,
            masterPromoOfferObject, meAuditMasterObject, meAuditMasterUploadStatusObject,
            reportAttendenceDetailGetterSetter, reportAttendenceSummeryGetterSetter,
            reportbaAvailabilityGetterSetter, reportInwordStockSummeryGetterSetter;
    /**
     * ResponseResult is the most widely shared wrapper here; responseResult is a field of its own,
     * separate from the named competition, promotion and report results beside it.
     */
    protected ResponseResult baorcounterUploadStatusObject, damagedpendingObject,
            damagedReturnToDistributorObject, masterCompetitionOffer, masterCompetitionOfferGet,
            masterCompetitionOfferSaleRange, masterCompetitionOfferSet,
            masterCompetitionProductType, masterCompetitionPromoType,
            masterCompetitonBrandWiseNuance, masterLeaveType, masterRetailExcellence,
            mastersourceofsales, masterSurvey, productGroupwiseSaleObject, promogetexclusionlistob,
            promogetproductCatologObject, promosetexclusionlistob, promosetproductCatologObject,
            reportdamagehistory, reportlastmonth, reportsaleDatewiseObject, responseResult,
            resultPromotionGetEntityItem, resultPromotionGetProductGroup,
            resultPromotionSetEntityItem, resultPromotionSetProductGroup;
}
