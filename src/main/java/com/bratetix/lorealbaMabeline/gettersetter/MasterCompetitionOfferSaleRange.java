/*
 * Gson model holding one sale range string, read from the JSON key SaleRange and null when that
 * key is absent.
 */
package com.bratetix.lorealbaMabeline.gettersetter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MasterCompetitionOfferSaleRange {
    /**
     * Kept as a String, so the range is stored as the server sends it, with no parsing.
     */
    @SerializedName("SaleRange")
    @Expose
    private String saleRange;

    public String getSaleRange() {
        return saleRange;
    }

    public void setSaleRange(String saleRange) {
        this.saleRange = saleRange;
    }
}
