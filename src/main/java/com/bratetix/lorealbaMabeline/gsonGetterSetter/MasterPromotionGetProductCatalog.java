/*
 * Holds one catalog-to-product pairing that Gson fills from the JSON keys CatalogId and ProductId,
 * which callers then read through the getters. Both fields are boxed Integers, so a key missing
 * from the JSON leaves its field null rather than 0.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MasterPromotionGetProductCatalog {

    @SerializedName("CatalogId")
    @Expose
    private Integer catalogId;
    @SerializedName("ProductId")
    @Expose
    private Integer productId;

    /**
     *
     * @return
     * The catalogId
     */
    public Integer getCatalogId() {
        return catalogId;
    }

    /**
     * 
     * @param catalogId
     * The CatalogId
     */
    public void setCatalogId(Integer catalogId) {
        this.catalogId = catalogId;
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
