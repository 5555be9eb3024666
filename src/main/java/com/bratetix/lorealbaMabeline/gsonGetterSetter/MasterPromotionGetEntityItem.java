/*
 * Holds one entity list row for a promotion, read by Gson from GetEntityListItem,
 * GetEntityListType and PromoId. PromoId is an Integer under the same key as in MasterPromotion,
 * so a row can be matched to a promotion by comparing that value with equals.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MasterPromotionGetEntityItem {
	@Expose
	@SerializedName("GetEntityListItem")
	private String getEntityListItem;

	@Expose
	@SerializedName("GetEntityListType")
	private String getEntityListType;
	@Expose
	@SerializedName("PromoId")
	private Integer promoId;

	public String getGetEntityListItem() {
		return getEntityListItem;
	}

	public String getGetEntityListType() {
		return getEntityListType;
	}

	public Integer getPromoId() {
		return promoId;
	}

	public void setGetEntityListItem(String getEntityListItem) {
		this.getEntityListItem = getEntityListItem;
	}

	public void setGetEntityListType(String getEntityListType) {
		this.getEntityListType = getEntityListType;
	}

	public void setPromoId(Integer promoId) {
		this.promoId = promoId;
	}
}
