/*
 * Holds one product-group-to-product pairing that Gson fills from the JSON keys ProductGroupId and
 * ProductId; the getter and setter pairs pass the values through with no logic between them.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MasterPromotionGetProductGroup {

    /**
     * Integer rather than int, so an absent ProductGroupId stays null; a caller unboxing it must
     * check for null first.
     */
    @SerializedName("ProductGroupId")
    @Expose
    private Integer productGroupId;
    @SerializedName("ProductId")
    @Expose
    private Integer productId;

    /**
     * 
     * @return
     * The productGroupId
     */
    public Integer getProductGroupId() {
        return productGroupId;
    }

    /**
     * 
     * @param productGroupId
     * The ProductGroupId
     */
    public void setProductGroupId(Integer productGroupId) {
        this.productGroupId = productGroupId;
    }

    /**
     * 
     * @return
     * The productId
     */
    public Integer getProductId() {
        return productId;
    }

    /**
     * 
     * @param productId
     * The ProductId
     */
    public void setProductId(Integer productId) {
        this.productId = productId;
    }

}
