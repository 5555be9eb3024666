/*
 * Carries one product from the master download through the stock, sale and upload flows. Fields
 * marked @SerializedName and @Expose are bound by Gson under the JSON keys shown. The rest have
 * neither, so a Gson built to honour only @Expose neither reads nor writes them, while a default
 * Gson would map them under their own field names. Implementing Serializable lets a whole
 * instance, with its entered quantities and flags, go through Java serialization, for example as a
 * Bundle or Intent extra. Every field is a String, a number or a boolean, so all of them
 * serialize.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One product. The first fields come from the "Product_Master" download (insertproductmasterdata);
 * the rest are filled locally by the stock, sale and upload screens and the database.
 */
public class ProductMaster implements Serializable {

    /**
     * This is a boxed Integer, so a ProductId key that is missing or JSON null leaves it null
     * rather than 0. Callers that unbox it then throw NullPointerException.
     */
    @SerializedName("ProductId")
    @Expose
    private Integer productId;
    @SerializedName("LorealCode")
    @Expose
    private String lorealCode;
    @SerializedName("ProductName")
    @Expose
    private String productName;
    /**
     * nuanceId, subAxeId, axeId and signatureId have getters but no setters in this class, so only
     * Gson parsing gives them a value.
     */
    @SerializedName("NuanceId")
    @Expose
    private Integer nuanceId;
    @SerializedName("NuanceName")
    @Expose
    private String nuanceName;
    @SerializedName("SubAxeId")
    @Expose
    private Integer subAxeId;
    @SerializedName("SubAxeName")
    @Expose
    private String subAxeName;
    @SerializedName("AxeId")
    @Expose
    private Integer axeId;
    @SerializedName("AxeName")
    @Expose
    private String axeName;
    /**
     * This is a primitive int, unlike the boxed ids above, so a missing ReferenceId key leaves 0,
     * which cannot be told apart from a real id of 0. SubBrandId and BrandId behave the same way.
     */
    @SerializedName("ReferenceId")
    @Expose
    private int referenceId;
    @SerializedName("ReferenceName")
    @Expose
    private String referenceName;
    @SerializedName("SubBrandId")
    @Expose
    private int subBrandId;
    @SerializedName("SubBrandName")
    @Expose
    private String subBrandName;
    @SerializedName("BrandId")
    @Expose
    private int brandId;
    @SerializedName("BrandName")
    @Expose
    private String brandName;
    @SerializedName("SignatureId")
    @Expose
    private Integer signatureId;
    @SerializedName("SignatureName")
    @Expose
    private String signatureName;
    @SerializedName("EanCode")
    @Expose
    private String eanCode;
    /**
     * Boxed like productId, but setMrp takes an int, so a value set through setMrp is never null.
     */
    @SerializedName("Mrp")
    @Expose
    private Integer mrp;
    @SerializedName("ProductType")
    @Expose
    private String productType;
    /**
     * The JSON key is spelled Visit_date with a capital V. The field may be renamed, but the
     * annotation string must keep the server's spelling.
     */
    @SerializedName("Visit_date")
    @Expose
    private String visit_date;
    /**
     * Starts as "" rather than null. Gson builds instances through the implicit no-argument
     * constructor, so parsed products get this default too. Unannotated fields without an
     * initializer start at null, 0, 0.0 or false.
     */
    private String actualQty = "";
    private int blockproductId;
    private String consumer_qty;
    private String counter_id;
    private String draft_status;
    private String entry_type;
    /**
     * Also defaults to "", so a caller can test for an empty path without a null check.
     */
    private String imagePath = "";
    /**
     * All invoice fields are Strings, including invoice_date, so no date parsing happens in this
     * class.
     */
    private String invId;
    private String invoice_date;
    private String invoice_img;
    private String invoice_number;
    private String invoice_Status;
    private String invoice_type;
    private String keyId;
    /**
     * master_transaction_id is an int, while transaction_Id below is a String. The two are set
     * independently.
     */
    private int master_transaction_id;
    private int reasonId;
    private String resion;
    private int saleable_stock;
    /**
     * A double, so sale values keep their fractions. It reads 0.0 until setSaleValue is called.
     */
    private double saleValue;
    private String source;
    /**
     * Primitive stock counts default to 0, so a product that was never counted reads the same as
     * one counted as zero.
     */
    private int stock;
    private int stock_receive;
    private String stock_type;
    private String transaction_Id;
    /**
     * Defaults to "" and is a separate field from upload_status below, so setUpload_status never
     * changes what getUploadStatus returns.
     */
    private String uploadStatus = "";
    private String upload_status;
    private String user_id;
    /**
     * confirmChecked and selected start false for every new instance, including each one Gson
     * creates, and they are serialized along with the product data.
     */
    private boolean confirmChecked;
    private boolean selected;

    public Integer getProductId() {
        return productId;
    }

    /**
     * Takes a primitive, so a local caller cannot set the id back to null. The value is autoboxed
     * into the Integer field.
     */
    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getLorealCode() {
        return lorealCode;
    }

    public void setLorealCode(String lorealCode) {
        this.lorealCode = lorealCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public Integer getNuanceId() {
        return nuanceId;
    }

    public String getNuanceName() {
        return nuanceName;
    }

    public void setNuanceName(String nuanceName) {
        this.nuanceName = nuanceName;
    }

    public Integer getSubAxeId() {
        return subAxeId;
    }

    public String getSubAxeName() {
        return subAxeName;
    }

    public void setSubAxeName(String subAxeName) {
        this.subAxeName = subAxeName;
    }

    public Integer getAxeId() {
        return axeId;
    }

    public String getAxeName() {
        return axeName;
    }

    public void setAxeName(String axeName) {
        this.axeName = axeName;
    }

    public int getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(int referenceId) {
        this.referenceId = referenceId;
    }

    public String getReferenceName() {
        return referenceName;
    }

    public void setReferenceName(String referenceName) {
        this.referenceName = referenceName;
    }

    public int getSubBrandId() {
        return subBrandId;
    }

    public void setSubBrandId(int subBrandId) {
        this.subBrandId = subBrandId;
    }

    public String getSubBrandName() {
        return subBrandName;
    }

    public void setSubBrandName(String subBrandName) {
        this.subBrandName = subBrandName;
    }

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public Integer getSignatureId() {
        return signatureId;
    }

    public String getSignatureName() {
        return signatureName;
    }

    public void setSignatureName(String signatureName) {
        this.signatureName = signatureName;
    }

    public String getEanCode() {
        return eanCode;
    }

    public void setEanCode(String eanCode) {
        this.eanCode = eanCode;
    }

    /**
     * May return null for a product parsed without Mrp, so check for null before unboxing it.
     */
    public Integer getMrp() {
        return mrp;
    }

    public void setMrp(int mrp) {
        this.mrp = mrp;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getVisit_date() {
        return visit_date;
    }

    public void setVisit_date(String visit_date) {
        this.visit_date = visit_date;
    }

    /**
     * Returns "" until set, but setActualQty accepts null, after which that guarantee is gone.
     */
    public String getActualQty() {
        return actualQty;
    }

    public void setActualQty(String actualQty) {
        this.actualQty = actualQty;
    }

    public int getBlockproductId() {
        return blockproductId;
    }

    public void setBlockproductId(int blockproductId) {
        this.blockproductId = blockproductId;
    }

    public String getConsumer_qty() {
        return consumer_qty;
    }

    public void setConsumer_qty(String consumer_qty) {
        this.consumer_qty = consumer_qty;
    }

    public String getCounter_id() {
        return counter_id;
    }

    public void setCounter_id(String counter_id) {
        this.counter_id = counter_id;
    }

    public void setDraft_status(String draft_status) {
        this.draft_status = draft_status;
    }

    public String getEntry_type() {
        return entry_type;
    }

    public void setEntry_type(String entry_type) {
        this.entry_type = entry_type;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getInvId() {
        return invId;
    }

    public void setInvId(String invId) {
        this.invId = invId;
    }

    public String getInvoice_date() {
        return invoice_date;
    }

    public void setInvoice_date(String invoice_date) {
        this.invoice_date = invoice_date;
    }

    public String getInvoice_img() {
        return invoice_img;
    }

    public void setInvoice_img(String invoice_img) {
        this.invoice_img = invoice_img;
    }

    public String getInvoice_number() {
        return invoice_number;
    }

    public void setInvoice_number(String invoice_number) {
        this.invoice_number = invoice_number;
    }

    public String getInvoice_Status() {
        return invoice_Status;
    }

    public void setInvoice_Status(String invoice_Status) {
        this.invoice_Status = invoice_Status;
    }

    public String getInvoice_type() {
        return invoice_type;
    }

    public void setInvoice_type(String invoice_type) {
        this.invoice_type = invoice_type;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public int getMaster_transaction_id() {
        return master_transaction_id;
    }

    public void setMaster_transaction_id(int master_transaction_id) {
        this.master_transaction_id = master_transaction_id;
    }

    public int getReasonId() {
        return reasonId;
    }

    public void setReasonId(int reasonId) {
        this.reasonId = reasonId;
    }

    public String getResion() {
        return resion;
    }

    public int getSaleable_stock() {
        return saleable_stock;
    }

    public void setSaleable_stock(int saleable_stock) {
        this.saleable_stock = saleable_stock;
    }

    public double getSaleValue() {
        return saleValue;
    }

    public void setSaleValue(double saleValue) {
        this.saleValue = saleValue;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public int getStock_receive() {
        return stock_receive;
    }

    public void setStock_receive(int stock_receive) {
        this.stock_receive = stock_receive;
    }

    public String getStock_type() {
        return stock_type;
    }

    public void setStock_type(String stock_type) {
        this.stock_type = stock_type;
    }

    public String getTransaction_Id() {
        return transaction_Id;
    }

    public void setTransaction_Id(String transaction_Id) {
        this.transaction_Id = transaction_Id;
    }

    public String getUploadStatus() {
        return uploadStatus;
    }

    public void setUploadStatus(String uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    public void setUpload_status(String upload_status) {
        this.upload_status = upload_status;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public boolean isConfirmChecked() {
        return confirmChecked;
    }

    public void setConfirmChecked(boolean confirmChecked) {
        this.confirmChecked = confirmChecked;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
