/*
 * Holds one inward stock invoice summary: invoice number, date, type, source and value, plus
 * total, confirmed and pending line counts, decoded by Gson from the keys in each @SerializedName.
 * The accessors carry no logic, so nothing here ties the three line counts together.
 */
package com.bratetix.lorealbaMabeline.reportGetterSetter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReportInwardStockSummary {

    @SerializedName("ConfirmLine")
    @Expose
    private Integer confirmLine;
    /**
     * InvoiceDate is an unparsed string. InvoiceNo is also a String, so letters or leading zeros
     * in a number sent as a JSON string survive decoding.
     */
    @SerializedName("InvoiceDate")
    @Expose
    private String invoiceDate;
    @SerializedName("InvoiceNo")
    @Expose
    private String invoiceNo;
    @SerializedName("InvoiceType")
    @Expose
    private String invoiceType;
    @SerializedName("InvoiceValue")
    @Expose
    private Double invoiceValue;
    /**
     * PendingLine is stored as sent and is not recomputed from TotalLine and ConfirmLine.
     * TotalLine = ConfirmLine + PendingLine, for example 10 = 7 + 3, holds only when the response
     * supplies it so.
     */
    @SerializedName("PendingLine")
    @Expose
    private Integer pendingLine;
    @SerializedName("Source")
    @Expose
    private String source;
    @SerializedName("TotalLine")
    @Expose
    private Integer totalLine;

    public Integer getConfirmLine() {
        return confirmLine;
    }

    public String getInvoiceDate() {
        return invoiceDate;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public Double getInvoiceValue() {
        return invoiceValue;
    }

    public Integer getPendingLine() {
        return pendingLine;
    }

    public String getSource() {
        return source;
    }

    public Integer getTotalLine() {
        return totalLine;
    }

    public void setConfirmLine(Integer confirmLine) {
        this.confirmLine = confirmLine;
    }

    public void setInvoiceDate(String invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setInvoiceValue(Double invoiceValue) {
        this.invoiceValue = invoiceValue;
    }

    public void setPendingLine(Integer pendingLine) {
        this.pendingLine = pendingLine;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTotalLine(Integer totalLine) {
        this.totalLine = totalLine;
    }

}
