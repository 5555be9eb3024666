/*
 * Combines a competition brand and nuance pair, read from JSON through four annotated fields, with
 * a large set of plain fields the app fills through setters. These hold offer, promo, buy and get
 * choices, dates, images, targets and an upload status. The exposed ids are Integer and may be
 * null. Most local strings start as "" and the local ints start at 0, so getters return those
 * defaults until something is set. No setter validates or converts its input, so any consistency
 * between a text field and its matching id field depends on callers setting both.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import com.bratetix.lorealbaMabeline.gettersetter.BaTenureDetail;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MasterCompetitonBrandWiseNuance {
    @Expose
    @SerializedName("CompetitionBrand")
    private String competitionBrand;
    @Expose
    @SerializedName("CompetitionBrandId")
    private Integer competitionBrandId;
    @Expose
    @SerializedName("CompetitionNuance")
    private String competitionNuance;
    @Expose
    @SerializedName("CompetitionNuanceId")
    private Integer competitionNuanceId;

    /**
     * uUId, _userId and keyId have no initializer, so they are null until set, unlike the ""
     * defaults around them.
     */
    String uUId;
    String newLaunchMrp = "";
    String _userId;
    String avgtarget = "";
    String avgOfftake = "";
    String tvapercent = "";
    String present_str = "";
    String dateOfMonth = "";
    String promoType = "";
    String compOfferset = "";
    String compOfferGet = "";
    String fromDate = "";
    String toDate = "";
    String compPromDetail = "";
    String compOfferImg = "";
    /**
     * The int ids default to 0. A stored 0 therefore cannot be told apart from an id that was
     * never set.
     */
    int promoTypeId = 0;
    int compOffersetId = 0;
    String buyType = "";
    int buyTypeId = 0;
    String buyTypeInput = "";
    String keyId;
    /**
     * Capitalized field. setCounter assigns it without this. because the parameter name differs in
     * case.
     */
    String Counter = "";
    String noOfBa = "";
    String saleRange = "";
    int saleRangeId = 0;
    int buyTypeInputId = 0;
    String getTypeInput = "";
    int getTypeInputId = 0;
    int compOfferGetId = 0;
    /**
     * Starts as "N" and changes only through setStatus.
     */
    String status = "N";
    String buyQuantity = "";
    String getQuantity = "";
    String gwpAvailable = "";
    String gwpImage = "";
    /**
     * productType starts as null and productTypeId as 0, so these two have different "unset"
     * values.
     */
    String productType;
    int productTypeId;

    /**
     * Null until setBaTenureDetailList is called.
     */
    List<BaTenureDetail> baTenureDetailList;

    public String getAvgOfftake() {
        return avgOfftake;
    }

    public String getAvgtarget() {
        return avgtarget;
    }

    /**
     * Returns the stored list reference itself, which may be null.
     */
    public List<BaTenureDetail> getBaTenureDetailList() {
        return baTenureDetailList;
    }

    public String getBuyQuantity() {
        return buyQuantity;
    }

    public String getBuyType() {
        return buyType;
    }

    /**
     * Returns a primitive int, so this never yields null. It returns 0 when nothing was set.
     */
    public int getBuyTypeId() {
        return buyTypeId;
    }

    public String getBuyTypeInput() {
        return buyTypeInput;
    }

    public int getBuyTypeInputId() {
        return buyTypeInputId;
    }

    public String getCompOfferGet() {
        return compOfferGet;
    }

    public int getCompOfferGetId() {
        return compOfferGetId;
    }

    public String getCompOfferImg() {
        return compOfferImg;
    }

    public String getCompOfferset() {
        return compOfferset;
    }

    public int getCompOffersetId() {
        return compOffersetId;
    }

    public String getCompPromDetail() {
        return compPromDetail;
    }

    public String getCompetitionBrand() {
        return competitionBrand;
    }

    /**
     * Returns null if the JSON lacked CompetitionBrandId, so check before unboxing.
     */
    public Integer getCompetitionBrandId() {
        return competitionBrandId;
    }

    public String getCompetitionNuance() {
        return competitionNuance;
    }

    /**
     * Null when CompetitionNuanceId was absent from the JSON, the same as the brand id.
     */
    public Integer getCompetitionNuanceId() {
        return competitionNuanceId;
    }

    public String getCounter() {
        return Counter;
    }

    public String getDateOfMonth() {
        return dateOfMonth;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getGetQuantity() {
        return getQuantity;
    }

    public String getGetTypeInput() {
        return getTypeInput;
    }

    public int getGetTypeInputId() {
        return getTypeInputId;
    }

    public String getGwpAvailable() {
        return gwpAvailable;
    }

    public String getGwpImage() {
        return gwpImage;
    }

    public String getKeyId() {
        return keyId;
    }

    public String getNewLaunchMrp() {
        return newLaunchMrp;
    }

    public String getNoOfBa() {
        return noOfBa;
    }

    public String getPresent_str() {
        return present_str;
    }

    /**
     * Can return null, because productType has no initial value.
     */
    public String getProductType() {
        return productType;
    }

    public int getProductTypeId() {
        return productTypeId;
    }

    public String getPromoType() {
        return promoType;
    }

    public int getPromoTypeId() {
        return promoTypeId;
    }

    public String getSaleRange() {
        return saleRange;
    }

    public int getSaleRangeId() {
        return saleRangeId;
    }

    /**
     * Returns "N" until setStatus is called.
     */
    public String getStatus() {
        return status;
    }

    public String getToDate() {
        return toDate;
    }

    public String getTvapercent() {
        return tvapercent;
    }

    /**
     * Null until set_userId is called.
     */
    public String get_userId() {
        return _userId;
    }

    /**
     * Null until setuUId is called.
     */
    public String getuUId() {
        return uUId;
    }

    public void setAvgOfftake(String avgOfftake) {
        this.avgOfftake = avgOfftake;
    }

    public void setAvgtarget(String avgtarget) {
        this.avgtarget = avgtarget;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list show
     * through getBaTenureDetailList.
     */
    public void setBaTenureDetailList(List<BaTenureDetail> baTenureDetailList) {
        this.baTenureDetailList = baTenureDetailList;
    }

    public void setBuyQuantity(String buyQuantity) {
        this.buyQuantity = buyQuantity;
    }

    public void setBuyType(String buyType) {
        this.buyType = buyType;
    }

    /**
     * Takes a primitive int, so this id cannot be cleared to null, only to 0.
     */
    public void setBuyTypeId(int buyTypeId) {
        this.buyTypeId = buyTypeId;
    }

    public void setBuyTypeInput(String buyTypeInput) {
        this.buyTypeInput = buyTypeInput;
    }

    public void setBuyTypeInputId(int buyTypeInputId) {
        this.buyTypeInputId = buyTypeInputId;
    }

    public void setCompOfferGet(String compOfferGet) {
        this.compOfferGet = compOfferGet;
    }

    public void setCompOfferGetId(int compOfferGetId) {
        this.compOfferGetId = compOfferGetId;
    }

    public void setCompOfferImg(String compOfferImg) {
        this.compOfferImg = compOfferImg;
    }

    public void setCompOfferset(String compOfferset) {
        this.compOfferset = compOfferset;
    }

    public void setCompOffersetId(int compOffersetId) {
        this.compOffersetId = compOffersetId;
    }

    public void setCompPromDetail(String compPromDetail) {
        this.compPromDetail = compPromDetail;
    }

    public void setCompetitionBrand(String competitionBrand) {
        this.competitionBrand = competitionBrand;
    }

    /**
     * Accepts null, which a later unboxing of getCompetitionBrandId would then throw on.
     */
    public void setCompetitionBrandId(Integer competitionBrandId) {
        this.competitionBrandId = competitionBrandId;
    }

    public void setCompetitionNuance(String competitionNuance) {
        this.competitionNuance = competitionNuance;
    }

    public void setCompetitionNuanceId(Integer competitionNuanceId) {
        this.competitionNuanceId = competitionNuanceId;
    }

    public void setCounter(String counter) {
        Counter = counter;
    }

    public void setDateOfMonth(String dateOfMonth) {
        this.dateOfMonth = dateOfMonth;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setGetQuantity(String getQuantity) {
        this.getQuantity = getQuantity;
    }

    public void setGetTypeInput(String getTypeInput) {
        this.getTypeInput = getTypeInput;
    }

    public void setGetTypeInputId(int getTypeInputId) {
        this.getTypeInputId = getTypeInputId;
    }

    public void setGwpAvailable(String gwpAvailable) {
        this.gwpAvailable = gwpAvailable;
    }

    public void setGwpImage(String gwpImage) {
        this.gwpImage = gwpImage;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public void setNewLaunchMrp(String newLaunchMrp) {
        this.newLaunchMrp = newLaunchMrp;
    }

    public void setNoOfBa(String noOfBa) {
        this.noOfBa = noOfBa;
    }

    public void setPresent_str(String present_str) {
        this.present_str = present_str;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setProductTypeId(int productTypeId) {
        this.productTypeId = productTypeId;
    }

    public void setPromoType(String promoType) {
        this.promoType = promoType;
    }

    public void setPromoTypeId(int promoTypeId) {
        this.promoTypeId = promoTypeId;
    }

    public void setSaleRange(String saleRange) {
        this.saleRange = saleRange;
    }

    public void setSaleRangeId(int saleRangeId) {
        this.saleRangeId = saleRangeId;
    }

    /**
     * Stores any string given, including null.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public void setTvapercent(String tvapercent) {
        this.tvapercent = tvapercent;
    }

    public void set_userId(String _userId) {
        this._userId = _userId;
    }

    public void setuUId(String uUId) {
        this.uUId = uUId;
    }
}
