/*
 * Wraps the Master_NonStockReason JSON array as a list of MasterNonStockReason entries.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MasterNonStockReasonGetterSetter {
    /**
     * Null when the key is missing from the response, and an empty list when the JSON array is
     * empty.
     */
    @Expose
    @SerializedName("Master_NonStockReason")
    private List<MasterNonStockReason> masterNonStockReason = null;

    public List<MasterNonStockReason> getMasterNonStockReason() {
        return masterNonStockReason;
    }

    public void setMasterNonStockReason(List<MasterNonStockReason> masterNonStockReason) {
        this.masterNonStockReason = masterNonStockReason;
    }
}
