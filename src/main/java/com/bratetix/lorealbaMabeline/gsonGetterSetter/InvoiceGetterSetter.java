/*
 * Holds one invoice or sale line as a mutable bean: store and visit details, customer and consumer
 * details, product and pricing values, promotion choices, return and feedback data, image
 * references and status flags. Each accessor only reads or writes its one field, with no
 * validation, conversion or derived value, so any rule about these values lives in the code that
 * fills and reads the bean. Fields with initial values start the object in a known state; fields
 * without one start as null, false or 0. A bean can carry a list of further instances of its own
 * type, so one object can stand for a whole invoice holding its product lines.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Implements Serializable so an instance can be written as one object graph; the nested product
 * list is an ArrayList of this same type, so the whole tree serializes together.
 */
public class InvoiceGetterSetter implements Serializable {

    /**
     * Starts at 0.0, so unboxing a fresh instance's discount to double works. The boxed
     * totalAmount, target, mrp and mtdSales below have no initializer and start as null.
     */
    private Double discount = 0.0;
    /**
     * Null until set, so unboxing getTotalAmount() on a fresh instance throws
     * NullPointerException. It is a separate field from the String total_amount, and setting one
     * leaves the other unchanged.
     */
    private Double totalAmount;
    private Double target;
    private Double mrp;
    /**
     * Boxed Integer with no initializer, so it can be null and callers must check before doing
     * arithmetic with it.
     */
    private Integer mtdSales;
    private String referenceName = "";
    private String subBrandName = "";
    /**
     * Quantities here and in quantity are kept as text. On a fresh instance they are empty, so
     * Integer.parseInt on them throws NumberFormatException until a number is stored.
     */
    private String actualQty = "";
    /**
     * A primitive int starting at 0. It is independent of the String con_return_reason_Id, which
     * also starts as "0"; the two are never synchronised.
     */
    private int reasonId = 0;
    private String counterName;
    /**
     * Fields without an access modifier can be read and written directly by any class in this
     * package, bypassing the setters, so changes to them may not go through the accessor methods.
     */
    String customer_name;
    String customer_gender;
    String visit_date;
    String store_name;
    String store_address;
    String percheasing_tym;
    private String brandName = "";
    String mobile_no;
    String keyId;
    String product;
    String product_Id;
    /**
     * Initialised to "-1", not empty, so a check for an empty string treats a fresh instance as
     * already holding a view mode.
     */
    private String viewMode = "-1";
    private String userName = "";
    private String userType = "", before_makeover_img = "";
    private String discounted_value_productwise = "", after_makeover_img = "";
    private String strUserId = "";
    private String draft_status = "", invoice_status = "";
    String quantity = "";
    /**
     * feed_back_type starts empty while str_upload_status starts at "N". Code that tests for an
     * empty upload status will not match a fresh instance.
     */
    String feed_back_type = "", str_upload_status = "N";
    private String invoice_img = "";
    String total_amount;
    /**
     * Primitive counter starting at 0; unlike the boxed numbers it can never be null.
     */
    int maybellineorskingenius_count = 0;
    String scan_ean_code_or_enterd_ean_code;
    /**
     * Public field, so any class can change it without calling setPromotionactive; the getter
     * reports whatever value was last written either way.
     */
    public boolean promotionactive = false;


    public int getMaybellineorskingenius_count() {
        return maybellineorskingenius_count;
    }

    public void setMaybellineorskingenius_count(int maybellineorskingenius_count) {
        this.maybellineorskingenius_count = maybellineorskingenius_count;
    }

    public String getFeed_back_type() {
        return feed_back_type;
    }

    public void setFeed_back_type(String feed_back_type) {
        this.feed_back_type = feed_back_type;
    }

    public String getStrUserId() {
        return strUserId;
    }

    public void setStrUserId(String strUserId) {
        this.strUserId = strUserId;
    }

    public String getViewMode() {
        return viewMode;
    }

    public void setViewMode(String viewMode) {
        this.viewMode = viewMode;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getPercheasing_tym() {
        return percheasing_tym;
    }

    public void setPercheasing_tym(String percheasing_tym) {
        this.percheasing_tym = percheasing_tym;
    }

    public String getVisit_date() {
        return visit_date;
    }

    public void setVisit_date(String visit_date) {
        this.visit_date = visit_date;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getStore_address() {
        return store_address;
    }

    public void setStore_address(String store_address) {
        this.store_address = store_address;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getReferenceName() {
        return referenceName;
    }

    public void setReferenceName(String referenceName) {
        this.referenceName = referenceName;
    }

    public String getSubBrandName() {
        return subBrandName;
    }

    public void setSubBrandName(String subBrandName) {
        this.subBrandName = subBrandName;
    }

    public String getCounterName() {
        return counterName;
    }

    public void setCounterName(String counterName) {
        this.counterName = counterName;
    }


    public Double getMrp() {
        return mrp;
    }

    public void setMrp(Double mrp) {
        this.mrp = mrp;
    }

    public Integer getMtdSales() {
        return mtdSales;
    }

    public void setMtdSales(Integer mtdSales) {
        this.mtdSales = mtdSales;
    }

    public Double getTarget() {
        return target;
    }

    public void setTarget(Double target) {
        this.target = target;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getBefore_makeover_img() {
        return before_makeover_img;
    }

    public void setBefore_makeover_img(String before_makeover_img) {
        this.before_makeover_img = before_makeover_img;
    }

    /**
     * Declared among the methods, but Java runs every field initializer in textual order during
     * construction, so this starts at 0.0 regardless of where it sits in the class.
     */
    Double actual_price_per_product = 0.0;
    /**
     * The return reason id is stored as the text "0" rather than a number, so callers compare or
     * parse strings to read it.
     */
    String con_return_reason_Id = "0", con_return_reason = "";

    public Double getActual_price_per_product() {
        return actual_price_per_product;
    }

    public void setActual_price_per_product(Double actual_price_per_product) {
        this.actual_price_per_product = actual_price_per_product;
    }

    public String getScan_ean_code_or_enterd_ean_code() {
        return scan_ean_code_or_enterd_ean_code;
    }

    public void setScan_ean_code_or_enterd_ean_code(
            String scan_ean_code_or_enterd_ean_code) {
        this.scan_ean_code_or_enterd_ean_code = scan_ean_code_or_enterd_ean_code;
    }

    /**
     * One of several separate discount holders: discount and discountValue (Double),
     * discounted_value_productwise (String) and aplyieddiscountedprice (int). None is computed
     * from another, so each must be set on its own.
     */
    Double discounted_value = 0.0;

    public Double getDiscounted_value() {
        return discounted_value;
    }

    public void setDiscounted_value(Double discounted_value) {
        this.discounted_value = discounted_value;
    }

    public String getAfter_makeover_img() {
        return after_makeover_img;
    }

    public void setAfter_makeover_img(String after_makeover_img) {
        this.after_makeover_img = after_makeover_img;
    }


    public Double getDiscount() {
        return discount;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getCon_return_reason_Id() {
        return con_return_reason_Id;
    }

    public void setCon_return_reason_Id(String con_return_reason_Id) {
        this.con_return_reason_Id = con_return_reason_Id;
    }

    public String getCon_return_reason() {
        return con_return_reason;
    }

    public void setCon_return_reason(String con_return_reason) {
        this.con_return_reason = con_return_reason;
    }

    /**
     * Reads str_invoiceType, which is declared further down; forward references inside method
     * bodies are legal, and the field is already initialised to an empty string when any instance
     * method runs.
     */
    public String getStr_invoiceType() {
        return str_invoiceType;
    }

    public void setStr_invoiceType(String str_invoiceType) {
        this.str_invoiceType = str_invoiceType;
    }

    String unique_code = "";

    public String getUnique_code() {
        return unique_code;
    }

    public void setUnique_code(String unique_code) {
        this.unique_code = unique_code;
    }


    /**
     * Starts empty, so getStr_invoiceType() returns "" rather than null on a fresh instance.
     */
    String str_invoiceType = "";

    public boolean isPos_sale_flag() {
        return pos_sale_flag;
    }

    public void setPos_sale_flag(boolean pos_sale_flag) {
        this.pos_sale_flag = pos_sale_flag;
    }

    public String getKeyId() {
        return keyId;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public String getMobile_no() {
        return mobile_no;
    }

    public void setMobile_no(String mobile_no) {
        this.mobile_no = mobile_no;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getCustomer_gender() {
        return customer_gender;
    }

    public void setCustomer_gender(String customer_gender) {
        this.customer_gender = customer_gender;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getProduct_Id() {
        return product_Id;
    }

    public void setProduct_Id(String product_Id) {
        this.product_Id = product_Id;
    }

    public String getDiscounted_value_productwise() {
        return discounted_value_productwise;
    }

    public void setDiscounted_value_productwise(
            String discounted_value_productwise) {
        this.discounted_value_productwise = discounted_value_productwise;
    }

    public String getDraft_status() {
        return draft_status;
    }

    public void setDraft_status(String draft_status) {
        this.draft_status = draft_status;
    }

    public String getInvoice_status() {
        return invoice_status;
    }

    public void setInvoice_status(String invoice_status) {
        this.invoice_status = invoice_status;
    }

    /**
     * Backs isPos_sale_flag and setPos_sale_flag above; starts false, so an instance counts as a
     * non-POS sale until set.
     */
    boolean pos_sale_flag = false;
    String str_termcondition = "";

    public String getStr_termcondition() {
        return str_termcondition;
    }

    public void setStr_termcondition(String str_termcondition) {
        this.str_termcondition = str_termcondition;
    }

    public String getActualQty() {
        return actualQty;
    }

    public void setActualQty(String actualQty) {
        this.actualQty = actualQty;
    }

    /**
     * Returns null on a fresh instance because product_rate has no initializer, unlike most String
     * fields here.
     */
    public String getProduct_rate() {
        return product_rate;
    }

    public void setProduct_rate(String product_rate) {
        this.product_rate = product_rate;
    }

    /**
     * Kept as text; any caller doing arithmetic must parse it and handle the null initial value.
     */
    String product_rate;

    /**
     * No initializer, so it takes Java's default of false.
     */
    boolean confirmChecked;

    public boolean isConfirmChecked() {
        return confirmChecked;
    }

    public void setConfirmChecked(boolean confirmChecked) {
        this.confirmChecked = confirmChecked;
    }

    /**
     * Consumer contact and profile values start as empty strings, not null, so string methods can
     * be called on them safely before they are filled.
     */
    String consumer_return_bill_no = "";
    String consumer_email_Id = "";
    String consumer_age = "";
    String consumer_skinType = "";

    public String getConsumer_return_bill_no() {
        return consumer_return_bill_no;
    }

    public void setConsumer_return_bill_no(String consumer_return_bill_no) {
        this.consumer_return_bill_no = consumer_return_bill_no;
    }

    public String getConsumer_email_Id() {
        return consumer_email_Id;
    }

    public void setConsumer_email_Id(String consumer_email_Id) {
        this.consumer_email_Id = consumer_email_Id;
    }

    public String getConsumer_age() {
        return consumer_age;
    }

    public void setConsumer_age(String consumer_age) {
        this.consumer_age = consumer_age;
    }

    public String getConsumer_skinType() {
        return consumer_skinType;
    }

    public void setConsumer_skinType(String consumer_skinType) {
        this.consumer_skinType = consumer_skinType;
    }

    /**
     * These answer fields are all plain strings starting empty, so an unanswered field reads as ""
     * rather than null.
     */
    String demo_given_str = "";
    String look_creater_str = "";
    String product_sold_str = "";
    String sourceofSales = "";
    String skin_genius_str = "";
    String maybelline_vto_str = "";
    String skuType = "";
    /**
     * Boxed with no initializer, so it is null until set; unlike discount it cannot be unboxed
     * directly on a fresh instance.
     */
    private Double discountValue;


    public String getSkuType() {
        return skuType;
    }

    public void setSkuType(String skuType) {
        this.skuType = skuType;
    }

    public String getSkin_genius_str() {
        return skin_genius_str;
    }

    public void setSkin_genius_str(String skin_genius_str) {
        this.skin_genius_str = skin_genius_str;
    }

    public String getMaybelline_vto_str() {
        return maybelline_vto_str;
    }

    public void setMaybelline_vto_str(String maybelline_vto_str) {
        this.maybelline_vto_str = maybelline_vto_str;
    }

    public String getSourceofSales() {
        return sourceofSales;
    }

    public void setSourceofSales(String sourceofSales) {
        this.sourceofSales = sourceofSales;
    }

    public String getDemo_given_str() {
        return demo_given_str;
    }

    public void setDemo_given_str(String demo_given_str) {
        this.demo_given_str = demo_given_str;
    }

    public String getLook_creater_str() {
        return look_creater_str;
    }

    public void setLook_creater_str(String look_creater_str) {
        this.look_creater_str = look_creater_str;
    }

    public String getProduct_sold_str() {
        return product_sold_str;
    }

    public void setProduct_sold_str(String product_sold_str) {
        this.product_sold_str = product_sold_str;
    }

    /**
     * Primitive int defaulting to 0; setReccept_count replaces the value instead of adding to it,
     * so counting is done by callers.
     */
    int reccept_count = 0;

    public int getReccept_count() {
        return reccept_count;
    }

    public void setReccept_count(int reccept_count) {
        this.reccept_count = reccept_count;
    }

    public int getReasonId() {
        return reasonId;
    }

    public void setReasonId(int reasonId) {
        this.reasonId = reasonId;
    }

    public String getStr_upload_status() {
        return str_upload_status;
    }

    public void setStr_upload_status(String str_upload_status) {
        this.str_upload_status = str_upload_status;
    }

    public String getInvoice_img() {
        return invoice_img;
    }

    public void setInvoice_img(String invoice_img) {
        this.invoice_img = invoice_img;
    }

    /**
     * Counts are kept as text starting at "0", so Integer.parseInt on a fresh instance returns 0
     * instead of throwing.
     */
    String cst_count = "0";

    public String getCst_count() {
        return cst_count;
    }

    public void setCst_count(String cst_count) {
        this.cst_count = cst_count;
    }

    String consumer_no_saleImg = "";

    public String getConsumer_no_saleImg() {
        return consumer_no_saleImg;
    }

    public void setConsumer_no_saleImg(String consumer_no_saleImg) {
        this.consumer_no_saleImg = consumer_no_saleImg;
    }

    String cst_feed_back_value = "";

    public String getCst_feed_back_value() {
        return cst_feed_back_value;
    }

    public void setCst_feed_back_value(String cst_feed_back_value) {
        this.cst_feed_back_value = cst_feed_back_value;
    }

    public boolean isPromotionactive() {
        return promotionactive;
    }

    public void setPromotionactive(boolean promotionactive) {
        this.promotionactive = promotionactive;
    }

    public String getSelected_promo_productId() {
        return selected_promo_productId;
    }

    public void setSelected_promo_productId(String selected_promo_productId) {
        this.selected_promo_productId = selected_promo_productId;
    }

    /**
     * Promotion ids start as the text "0" and names as empty strings, so an instance begins with
     * no promotion product, name or type recorded.
     */
    String selected_promo_productId = "0";
    String selected_promoproduct = "";
    String promotion_name = "";
    String promotion_Id = "0";
    /**
     * promo_flag defaults to false and is separate from the public promotionactive field; setting
     * one does not change the other.
     */
    boolean promo_flag = false;
    String promo_type = "";

    public String getSelected_promoproduct() {
        return selected_promoproduct;
    }

    public void setSelected_promoproduct(String selected_promoproduct) {
        this.selected_promoproduct = selected_promoproduct;
    }


    public String getPromotion_name() {
        return promotion_name;
    }

    public void setPromotion_name(String promotion_name) {
        this.promotion_name = promotion_name;
    }

    public String getPromotion_Id() {
        return promotion_Id;
    }

    public void setPromotion_Id(String promotion_Id) {
        this.promotion_Id = promotion_Id;
    }

    public boolean isPromo_flag() {
        return promo_flag;
    }

    public void setPromo_flag(boolean promo_flag) {
        this.promo_flag = promo_flag;
    }

    public String getPromo_type() {
        return promo_type;
    }

    public void setPromo_type(String promo_type) {
        this.promo_type = promo_type;
    }

    public String getReturn_bill_img() {
        return return_bill_img;
    }

    public void setReturn_bill_img(String return_bill_img) {
        this.return_bill_img = return_bill_img;
    }

    String return_bill_img = "";
    /**
     * Stored as int, so fractional amounts must be converted by the caller before storing; for
     * example, casting 12.5 to int yields 12.
     */
    int aplyieddiscountedprice;
    /**
     * Both totals start at 0 and are only set through their setters; nothing here adds up the
     * nested list to fill them.
     */
    int total_replace_product_value, total_replace_product_qty;
    /**
     * Each instance gets its own empty list at construction, so a fresh object's getter returns an
     * empty list rather than null.
     */
    ArrayList<InvoiceGetterSetter> applyiedproductList = new ArrayList<>();

    public int getAplyieddiscountedprice() {
        return aplyieddiscountedprice;
    }

    public void setAplyieddiscountedprice(int aplyieddiscountedprice) {
        this.aplyieddiscountedprice = aplyieddiscountedprice;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public int getTotal_replace_product_value() {
        return total_replace_product_value;
    }

    public void setTotal_replace_product_value(int total_replace_product_value) {
        this.total_replace_product_value = total_replace_product_value;
    }

    public int getTotal_replace_product_qty() {
        return total_replace_product_qty;
    }

    public void setTotal_replace_product_qty(int total_replace_product_qty) {
        this.total_replace_product_qty = total_replace_product_qty;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the returned
     * reference changes this object's contents.
     */
    public ArrayList<InvoiceGetterSetter> getApplyiedproductList() {
        return applyiedproductList;
    }

    /**
     * Keeps the given reference as is; passing null makes getApplyiedproductList return null
     * afterwards, and later changes to the caller's list show up in this object.
     */
    public void setApplyiedproductList(ArrayList<InvoiceGetterSetter> applyiedproductList) {
        this.applyiedproductList = applyiedproductList;
    }

    /**
     * May return null, since discountValue has no initial value and the setter accepts null.
     */
    public Double getDiscountValue() {
        return discountValue;
    }

    public void setDiscountValue(Double discountValue) {
        this.discountValue = discountValue;
    }
}
