/*
 * Pairs a product group with a product, as Gson reads them from ProductGroupId and ProductId, and
 * also carries per-product display and promotion values that other code sets after parsing. The
 * extra fields have no Gson annotations, so a Gson built to require @Expose skips them. The class
 * has a no-argument constructor, so objects Gson creates still start with the initial values given
 * here.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MasterPromotionSetProductGroup {

    @SerializedName("ProductGroupId")
    @Expose
    private Integer productGroupId;
    @SerializedName("ProductId")
    @Expose
    private Integer productId;

    /**
     * Start as empty strings rather than null, so callers can show or compare them before anything
     * is set.
     */
    String productname="",mrp_product="",ean_code="";
    /**
     * A plain int starting at 0, so unlike the two Gson Integer fields it cannot be null.
     */
    int selected_item_qty=0;
    /**
     * Quantity and price values are Strings with "0" defaults; arithmetic needs parsing first, for
     * example Integer.parseInt on a fresh object's sallable_stock_qty gives 0.
     */
    String sallable_stock_qty="0",promotion_name="";
    /**
     * These start at "0", so a caller parsing promotionId or either deducted value before any
     * promotion is assigned gets 0.
     */
    String promotionId="0",promotion_deducted_price="0",promotion_deducted_price_percentage="0";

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

    public String getEan_code() {
        return ean_code;
    }

    public String getMrp_product() {
        return mrp_product;
    }

    public String getProductname() {
        return productname;
    }

    public String getPromotionId() {
        return promotionId;
    }

    public String getPromotion_deducted_price() {
        return promotion_deducted_price;
    }

    public String getPromotion_deducted_price_percentage() {
        return promotion_deducted_price_percentage;
    }

    public String getPromotion_name() {
        return promotion_name;
    }

    public String getSallable_stock_qty() {
        return sallable_stock_qty;
    }

    /**
     * Returns the primitive count, 0 until setSelected_item_qty is called.
     */
    public int getSelected_item_qty() {
        return selected_item_qty;
    }

    public void setEan_code(String ean_code) {
        this.ean_code = ean_code;
    }

    public void setMrp_product(String mrp_product) {
        this.mrp_product = mrp_product;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public void setPromotion_deducted_price(String promotion_deducted_price) {
        this.promotion_deducted_price = promotion_deducted_price;
    }

    public void setPromotion_deducted_price_percentage(String promotion_deducted_price_percentage) {
        this.promotion_deducted_price_percentage = promotion_deducted_price_percentage;
    }

    public void setPromotion_name(String promotion_name) {
        this.promotion_name = promotion_name;
    }

    public void setSallable_stock_qty(String sallable_stock_qty) {
        this.sallable_stock_qty = sallable_stock_qty;
    }

    public void setSelected_item_qty(int selected_item_qty) {
        this.selected_item_qty = selected_item_qty;
    }
}
