/*
 * Holds one return reason, its text under the JSON key Reason and its number under ReasonId,
 * filled by Gson and read through plain getters and setters.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MasterReturnReason {

    @SerializedName("Reason")
    @Expose
    private String reason;
    /**
     * Boxed Integer, so a missing ReasonId stays null rather than 0.
     */
    @SerializedName("ReasonId")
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
     * The Reason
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
     * The ReasonId
     */
    public void setReasonId(Integer reasonId) {
        this.reasonId = reasonId;
    }

}
