/*
 * Maps one non-stock reason from JSON: its text, its id, and an Applicable flag.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MasterNonStockReason {
    /**
     * Boolean wrapper: a missing key leaves it null, and using it directly as a condition then
     * throws NullPointerException.
     */
    @Expose
    @SerializedName("Applicable")
    private Boolean applicable;
    @Expose
    @SerializedName("Reason")
    private String reason;
    /**
     * Integer, so this is null if ReasonId is absent, and it needs a null check before unboxing.
     */
    @Expose
    @SerializedName("ReasonId")
    private Integer reasonId;

    public Boolean getApplicable() {
        return applicable;
    }

    public void setApplicable(Boolean applicable) {
        this.applicable = applicable;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public Integer getReasonId() {
        return reasonId;
    }

    public void setReasonId(Integer reasonId) {
        this.reasonId = reasonId;
    }
}
