/*
 * Wraps one invoice type String that Gson fills from its key or that setInvoiceType assigns; it
 * stays null when neither happens.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of the "Master_InvoiceType" download.
 */
public class MasterInvoiceType {

    @SerializedName("InvoiceType")
    @Expose
    private String invoiceType;

    public String getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }
}
