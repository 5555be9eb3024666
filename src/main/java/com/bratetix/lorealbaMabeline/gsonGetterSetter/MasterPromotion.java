/*
 * Describes one promotion parsed from JSON by Gson, plus working fields set while applying it. The
 * annotated fields take their values from the payload. Gson uses the class's no-argument
 * constructor, so the unannotated fields keep their initial values ("0", "", false or null) after
 * parsing and change only through setters. CounterId and PromoId are Integer and may be null when
 * absent, while dates, times and MaxValue stay as Strings. The paired Set and Get entity type and
 * value fields are plain strings whose meaning is left to the code that reads them.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MasterPromotion {

    @Expose
    @SerializedName("CounterId")
    private Integer counterId;
    @Expose
    @SerializedName("EndDate")
    private String EndDate;
    @Expose
    @SerializedName("EndTime")
    private String endTime;

    /**
     * MaxValue stays text, so any numeric use needs parsing by the caller, which must handle null
     * when the key is absent.
     */
    @Expose
    @SerializedName("MaxValue")
    private String maxValue;

    /**
     * The same PromoId key and Integer type appear in MasterPromotionGetEntityItem and
     * MasterPromotionGetExclusionList. Compare these values with equals, since == on boxed
     * Integers only matches reliably for values from -128 to 127.
     */
    @Expose
    @SerializedName("PromoId")
    private Integer promoId;
    @Expose
    @SerializedName("PromoOfferMobile")
    private String PromoOfferMobile;
    @Expose
    @SerializedName("PromoOfferTab")
    private String PromoOfferTab;
    @Expose
    @SerializedName("PromoPath")
    private String PromoPath;
    @Expose
    @SerializedName("PromoType")
    private String PromoType;
    @Expose
    @SerializedName("PromotionCode")
    private String promotionCode;

    @Expose
    @SerializedName("PromotionGetEntityType")
    private String promotionGetEntityType;
    @Expose
    @SerializedName("PromotionGetEntityValue")
    private String promotionGetEntityValue;
    @Expose
    @SerializedName("PromotionName")
    private String promotionName;
    @Expose
    @SerializedName("PromotionSetEntityType")
    private String promotionSetEntityType;
    @Expose
    @SerializedName("PromotionSetEntityValue")
    private String promotionSetEntityValue;
    @Expose
    @SerializedName("StartDate")
    private String StartDate;
    @Expose
    @SerializedName("StartTime")
    private String startTime;

    /**
     * Public, and also wrapped by isPromotionactive and setPromotionactive. An expose-only Gson
     * never maps it, and it starts false on every instance.
     */
    public boolean promotionactive = false;  /* To check the promotion is active */
    /**
     * Starts null, unlike the matching name field at the end of the class, which starts "0", so
     * code reading it should allow for null.
     */
    String str_promo_on_applyed_productId;   //on which apply free product promotion
    /**
     * Selection state with text defaults: the id and quantity start as "0", while
     * selected_promoproduct, promo_mrp_product and promo_ean_code start empty. Before a setter
     * runs, Integer.parseInt gives 0 for the id and quantity but throws NumberFormatException on
     * the empty ones.
     */
    String selected_promo_productId = "0";
    String selected_promoproduct = "";
    /**
     * One statement declares three package-private fields, and each gets its own initializer.
     */
    String selected_promoproductQTY = "0" ,promo_mrp_product="",promo_ean_code="";


    public boolean isPromotionactive() {
        return promotionactive;
    }

    public void setPromotionactive(boolean promotionactive) {
        this.promotionactive = promotionactive;
    }

    public Integer getCounterId() {
        return counterId;
    }

    public String getEndDate() {
        return EndDate;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getMaxValue() {
        return maxValue;
    }

    public Integer getPromoId() {
        return promoId;
    }

    public String getPromoOfferMobile() {
        return PromoOfferMobile;
    }

    public String getPromoOfferTab() {
        return PromoOfferTab;
    }

    public String getPromoPath() {
        return PromoPath;
    }

    public String getPromoType() {
        return PromoType;
    }

    public String getPromotionCode() {
        return promotionCode;
    }

    public String getPromotionGetEntityType() {
        return promotionGetEntityType;
    }

    public String getPromotionGetEntityValue() {
        return promotionGetEntityValue;
    }

    public String getPromotionName() {
        return promotionName;
    }

    public String getPromotionSetEntityType() {
        return promotionSetEntityType;
    }

    public String getPromotionSetEntityValue() {
        return promotionSetEntityValue;
    }

    public String getStartDate() {
        return StartDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setCounterId(Integer counterId) {
        this.counterId = counterId;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setMaxValue(String maxValue) {
        this.maxValue = maxValue;
    }

    public void setPromoId(Integer promoId) {
        this.promoId = promoId;
    }

    public void setPromoOfferMobile(String promoOfferMobile) {
        PromoOfferMobile = promoOfferMobile;
    }

    public void setPromoOfferTab(String promoOfferTab) {
        PromoOfferTab = promoOfferTab;
    }

    public void setPromoPath(String promoPath) {
        PromoPath = promoPath;
    }

    public void setPromoType(String promoType) {
        PromoType = promoType;
    }

    public void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }

    public void setPromotionGetEntityType(String promotionGetEntityType) {
        this.promotionGetEntityType = promotionGetEntityType;
    }

    public void setPromotionGetEntityValue(String promotionGetEntityValue) {
        this.promotionGetEntityValue = promotionGetEntityValue;
    }

    public void setPromotionName(String promotionName) {
        this.promotionName = promotionName;
    }

    public void setPromotionSetEntityType(String promotionSetEntityType) {
        this.promotionSetEntityType = promotionSetEntityType;
    }

    public void setPromotionSetEntityValue(String promotionSetEntityValue) {
        this.promotionSetEntityValue = promotionSetEntityValue;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }


    public String getSelected_promo_productId() {
        return selected_promo_productId;
    }

    public void setSelected_promo_productId(String selected_promo_productId) {
        this.selected_promo_productId = selected_promo_productId;
    }

    public String getSelected_promoproduct() {
        return selected_promoproduct;
    }

    public void setSelected_promoproduct(String selected_promoproduct) {
        this.selected_promoproduct = selected_promoproduct;
    }

    public String getSelected_promoproductQTY() {
        return selected_promoproductQTY;
    }

    public void setSelected_promoproductQTY(String selected_promoproductQTY) {
        this.selected_promoproductQTY = selected_promoproductQTY;
    }

    public String getPromo_mrp_product() {
        return promo_mrp_product;
    }

    public void setPromo_mrp_product(String promo_mrp_product) {
        this.promo_mrp_product = promo_mrp_product;
    }

    public String getPromo_ean_code() {
        return promo_ean_code;
    }

    public void setPromo_ean_code(String promo_ean_code) {
        this.promo_ean_code = promo_ean_code;
    }


    public String getStr_promo_on_applyed_productId() {
        return str_promo_on_applyed_productId;
    }

    public void setStr_promo_on_applyed_productId(String str_promo_on_applyed_productId) {
        this.str_promo_on_applyed_productId = str_promo_on_applyed_productId;
    }

    public String getStr_promo_on_applyed_productname() {
        return str_promo_on_applyed_productname;
    }

    public void setStr_promo_on_applyed_productname(String str_promo_on_applyed_productname) {
        this.str_promo_on_applyed_productname = str_promo_on_applyed_productname;
    }

    /**
     * Declared after the methods that use it, which Java allows. Initializers still run at
     * construction, so this field starts as "0".
     */
    String str_promo_on_applyed_productname  = "0";
}
