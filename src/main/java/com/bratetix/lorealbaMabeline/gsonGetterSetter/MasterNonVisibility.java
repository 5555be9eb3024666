/*
 * Maps one non-visibility reason from JSON as its text and its numeric id.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Both fields are String and Integer, which are serializable, so instances can be serialized as
 * they are.
 */
public class MasterNonVisibility implements Serializable {

    @Expose
    @SerializedName("Reason")
    private String reason;
    /**
     * Null when ReasonId is absent. Check it before unboxing to int.
     */
    @Expose
    @SerializedName("ReasonId")
    private Integer reasonId;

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
