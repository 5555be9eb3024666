package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import com.google.gson.annotations.Expose;

/**
 * The keys are the field names reason and reasonId, since there is no SerializedName; renaming a
 * field changes what Gson reads.
 */
public class NonStockReason {

    @Expose
    private String reason;
    @Expose
    private Integer reasonId;

    /**
     * 
     * @return
     * The reason
     */
    public String getReason() {
        return reason;
    }

    /**
     * 
     * @param reason
     * The reason
     */
    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * 
     * @return
     * The reasonId
     */
    public Integer getReasonId() {
        return reasonId;
    }

    /**
     * 
     * @param reasonId
     * The reasonId
     */
    public void setReasonId(Integer reasonId) {
        this.reasonId = reasonId;
    }

}
