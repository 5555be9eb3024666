/*
 * Holds one exclusion row read by Gson. It carries its own Integer Id, the PromoId key shared with
 * MasterPromotion, and the GetExclusionList text.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MasterPromotionGetExclusionList {

	@Expose
	@SerializedName("GetExclusionList")
	private String getExclusionList;
	/**
	 * Id and PromoId are boxed, so either one is null when the payload omits it.
	 */
	@Expose
	@SerializedName("Id")
	private Integer id;
	@Expose
	@SerializedName("PromoId")
	private Integer promoId;

	public String getGetExclusionList() {
		return getExclusionList;
	}

	public Integer getId() {
		return id;
	}

	public Integer getPromoId() {
		return promoId;
	}

	public void setGetExclusionList(String getExclusionList) {
		this.getExclusionList = getExclusionList;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setPromoId(Integer promoId) {
		this.promoId = promoId;
	}
}
