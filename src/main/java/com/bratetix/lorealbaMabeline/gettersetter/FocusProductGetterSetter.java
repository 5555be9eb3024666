/*
 * Plain bean for one focus-product row tying a visit date and region to a customer (name, card and
 * mobile number), a category, a brand, a SKU and a distributor, plus a stock value. Each getter
 * and setter touches only its own private field with no validation, and all ids are kept as
 * strings. stock starts as an empty string; every other field starts null until set.
 */
package com.bratetix.lorealbaMabeline.gettersetter;

public class FocusProductGetterSetter {
    private String visit_date;
    private String region_id;
    private String customer_id;
    private String customer_name;
    private String card_no;
    private String mobile_no;
    private String category;
    private String category_id;
    private String brand;
    private String brand_id;
    /**
     * A second brand name and id pair, separate from brand and brand_id: setting one pair leaves
     * the other untouched, so callers must read the same pair they wrote.
     */
    private String BrandName;
    private String BrandId;
    private String sku;
    private String sku_id;
    private String distributor_id;

    /**
     * The empty default means an unset stock reads "" instead of null.
     */
    private String stock = "";

    public String getVisit_date() {
        return visit_date;
    }

    public void setVisit_date(String visit_date) {
        this.visit_date = visit_date;
    }

    public String getRegion_id() {
        return region_id;
    }

    public void setRegion_id(String region_id) {
        this.region_id = region_id;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getCard_no() {
        return card_no;
    }

    public void setCard_no(String card_no) {
        this.card_no = card_no;
    }

    public String getMobile_no() {
        return mobile_no;
    }

    public void setMobile_no(String mobile_no) {
        this.mobile_no = mobile_no;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public String getBrandName() {
        return BrandName;
    }

    /**
     * No this. is needed: the parameter brandName differs in case from the field BrandName, so the
     * assignment writes the field.
     */
    public void setBrandName(String brandName) {
        BrandName = brandName;
    }

    public String getBrandId() {
        return BrandId;
    }

    public void setBrandId(String brandId) {
        BrandId = brandId;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getSku_id() {
        return sku_id;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }

    public String getDistributor_id() {
        return distributor_id;
    }

    public void setDistributor_id(String distributor_id) {
        this.distributor_id = distributor_id;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }
}
