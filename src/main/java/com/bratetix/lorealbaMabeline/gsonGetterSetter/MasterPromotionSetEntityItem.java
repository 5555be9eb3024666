/*
 * Carries one promotion set-entity row as Gson maps it from JSON: an id, an item count, the owning
 * promotion id and two text fields for the list item and its type. Each getter and setter passes
 * its value through with no checks or conversion.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MasterPromotionSetEntityItem {

    @SerializedName("Id")
    @Expose
    private Integer Id;
    /**
     * Boxed Integer, so when ItemCount is missing, getItemCount returns null, and unboxing that
     * into an int throws a NullPointerException.
     */
    @SerializedName("ItemCount")
    @Expose
    private Integer ItemCount;
    @SerializedName("PromoId")
    @Expose
    private Integer promoId;
    /**
     * Both list fields are stored as the text received; this class does no parsing or splitting of
     * them.
     */
    @SerializedName("SetEntityListItem")
    @Expose
    private String setEntityListItem;
    @SerializedName("SetEntityListType")
    @Expose
    private String setEntityListType;

    /**
     * 
     * @return
     * The Id
     */
    public Integer getId() {
        return Id;
    }

    /**
     * 
     * @param Id
     * The Id
     */
    public void setId(Integer Id) {
        this.Id = Id;
    }

    /**
     * 
     * @return
     * The ItemCount
     */
    public Integer getItemCount() {
        return ItemCount;
    }

    /**
     * 
     * @param ItemCount
     * The ItemCount
     */
    public void setItemCount(Integer ItemCount) {
        this.ItemCount = ItemCount;
    }

    /**
     * 
     * @return
     * The promoId
     */
    public Integer getPromoId() {
        return promoId;
    }

    /**
     * 
     * @param promoId
     * The PromoId
     */
    public void setPromoId(Integer promoId) {
        this.promoId = promoId;
    }

    /**
     * 
     * @return
     * The setEntityListItem
     */
    public String getSetEntityListItem() {
        return setEntityListItem;
    }

    /**
     * 
     * @param setEntityListItem
     * The SetEntityListItem
     */
    public void setSetEntityListItem(String setEntityListItem) {
        this.setEntityListItem = setEntityListItem;
    }

    /**
     * 
     * @return
     * The setEntityListType
     */
    public String getSetEntityListType() {
        return setEntityListType;
    }

    /**
     * 
     * @param setEntityListType
     * The SetEntityListType
     */
    public void setSetEntityListType(String setEntityListType) {
        this.setEntityListType = setEntityListType;
    }

}
