/*
 * Represents one counter invoice line as received under "T_CounterInvoice", plus app-side fields
 * for approval, source, upload state, a transaction id, an invoice image, a final amount and a
 * line count, none of which carry @SerializedName. Gson fills the server fields from their
 * @SerializedName keys. The local fields are set through setters and otherwise keep their initial
 * values. Every field is a String or a boxed type, so the declared Serializable works for whole
 * instances.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class shape; adding,
 * removing or retyping a field makes older serialized instances fail to load.
 */
public class TCounterInvoice implements Serializable {

    /**
     * Server-mapped values are boxed, so any key missing from the JSON leaves null; counterConfirm
     * and invoiceStatus are Boolean and can therefore be true, false or null.
     */
    @SerializedName("ActualQty")
    @Expose
    private Integer actualQty;
    /**
     * The amount is held as a Double and is separate from finalAmount below, which is a String set
     * only through its setter.
     */
    @SerializedName("Amount")
    @Expose
    private Double amount;
    @SerializedName("CounterConfirm")
    @Expose
    private Boolean counterConfirm;
    @SerializedName("CounterId")
    @Expose
    private Integer counterId;
    @SerializedName("InvId")
    @Expose
    private Integer invId;
    @SerializedName("InvoiceDate")
    @Expose
    private String invoiceDate;
    @SerializedName("InvoiceNo")
    @Expose
    private String invoiceNo;
    @SerializedName("InvoiceStatus")
    @Expose
    private Boolean invoiceStatus;
    @SerializedName("InvoiceType")
    @Expose
    private String invoiceType;
    @SerializedName("ProductId")
    @Expose
    private Integer productId;
    @SerializedName("Qty")
    @Expose
    private Integer qty;
    @SerializedName("ReasonId")
    @Expose
    private Integer reasonId;
    @SerializedName("TranId")
    @Expose
    private String tranId;
    @SerializedName("VisitDate")
    @Expose
    private String visitDate;

    /**
     * These app-side fields start as empty strings, so their getters return "" rather than null
     * until a setter runs. Under Gson's default naming, a JSON key equal to a field's name would
     * still fill it.
     */
    private String approved_line ="";
    private String source ="";
    private String upload_status = "";

    private String transactionId = "";
    private String invoice_img ="";
    /**
     * finalAmount and No_ofLine have no initializer, so unlike the fields above their getters
     * return null until set.
     */
    private String finalAmount;
    private String No_ofLine;

    public Integer getActualQty() {
        return actualQty;
    }

    public Double getAmount() {
        return amount;
    }

    public String getApproved_line() {
        return approved_line;
    }

    public Boolean getCounterConfirm() {
        return counterConfirm;
    }

    public Integer getCounterId() {
        return counterId;
    }

    public String getFinalAmount() {
        return finalAmount;
    }

    public Integer getInvId() {
        return invId;
    }

    public String getInvoiceDate() {
        return invoiceDate;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public Boolean getInvoiceStatus() {
        return invoiceStatus;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public String getInvoice_img() {
        return invoice_img;
    }

    public String getNo_ofLine() {
        return No_ofLine;
    }

    public Integer getProductId() {
        return productId;
    }

    public Integer getQty() {
        return qty;
    }

    public Integer getReasonId() {
        return reasonId;
    }

    public String getSource() {
        return source;
    }

    public String getTranId() {
        return tranId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getUpload_status() {
        return upload_status;
    }

    public String getVisitDate() {
        return visitDate;
    }

    public void setActualQty(Integer actualQty) {
        this.actualQty = actualQty;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setApproved_line(String approved_line) {
        this.approved_line = approved_line;
    }

    public void setCounterConfirm(Boolean counterConfirm) {
        this.counterConfirm = counterConfirm;
    }

    public void setCounterId(Integer counterId) {
        this.counterId = counterId;
    }

    public void setFinalAmount(String finalAmount) {
        this.finalAmount = finalAmount;
    }

    public void setInvId(Integer invId) {
        this.invId = invId;
    }

    public void setInvoiceDate(String invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setInvoiceStatus(Boolean invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setInvoice_img(String invoice_img) {
        this.invoice_img = invoice_img;
    }

    /**
     * The field is capitalized, so it is assigned without this., and the parameter name differs
     * only in case.
     */
    public void setNo_ofLine(String no_ofLine) {
        No_ofLine = no_ofLine;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public void setQty(Integer qty) {
        this.qty = qty;
    }

    public void setReasonId(Integer reasonId) {
        this.reasonId = reasonId;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTranId(String tranId) {
        this.tranId = tranId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setUpload_status(String upload_status) {
        this.upload_status = upload_status;
    }

    public void setVisitDate(String visitDate) {
        this.visitDate = visitDate;
    }
}
