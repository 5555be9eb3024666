/*
 * Holds one promotional offer parsed from JSON by Gson. Every value, including PromoId and both
 * dates, is kept as a String. PromoOfferMobile and PromoOfferTab are read from separate keys and
 * are not linked in this class.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MasterPromoOffer {
	@Expose
	@SerializedName("Description")
	private String description;
	@Expose
	@SerializedName("EndDate")
	private String endDate;
	/**
	 * PromoId is a String here but an Integer in MasterPromotion. Matching the two needs a
	 * conversion such as Integer.parseInt, which throws NumberFormatException on null-free
	 * non-numeric text and on an empty string.
	 */
	@Expose
	@SerializedName("PromoId")
	private String promoId;
	@Expose
	@SerializedName("PromoOfferMobile")
	private String promoOfferMobile;
	@Expose
	@SerializedName("PromoOfferTab")
	private String promoOfferTab;
	@Expose
	@SerializedName("PromoPath")
	private String promoPath;
	@Expose
	@SerializedName("StartDate")
	private String startDate;

	public String getDescription() {
		return description;
	}

	public String getEndDate() {
		return endDate;
	}

	public String getPromoId() {
		return promoId;
	}

	public String getPromoOfferMobile() {
		return promoOfferMobile;
	}

	public String getPromoOfferTab() {
		return promoOfferTab;
	}

	public String getPromoPath() {
		return promoPath;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public void setPromoId(String promoId) {
		this.promoId = promoId;
	}

	public void setPromoOfferMobile(String promoOfferMobile) {
		this.promoOfferMobile = promoOfferMobile;
	}

	public void setPromoOfferTab(String promoOfferTab) {
		this.promoOfferTab = promoOfferTab;
	}

	public void setPromoPath(String promoPath) {
		this.promoPath = promoPath;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}
}
