/*
 * Wraps the Master_InvoiceType JSON array as a list of invoice types read by Gson.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MasterInvoiceTypeGetterSetter {
    /**
     * Stays null when the response has no Master_InvoiceType key. An empty array gives an empty
     * list.
     */
    @Expose
    @SerializedName("Master_InvoiceType")
    private List<MasterInvoiceType> masterInvoiceType = null;

    public List<MasterInvoiceType> getMasterInvoiceType() {
        return masterInvoiceType;
    }

    public void setMasterInvoiceType(List<MasterInvoiceType> masterInvoiceType) {
        this.masterInvoiceType = masterInvoiceType;
    }
}
