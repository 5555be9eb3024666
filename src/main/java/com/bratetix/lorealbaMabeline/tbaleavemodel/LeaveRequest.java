/*
 * A Gson model with one field; getResult is null when the reply has no "Result" key.
 */
package com.bratetix.lorealbaMabeline.tbaleavemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The answer to a leave request: "Success" or the reason it was refused.
 */
public class LeaveRequest {

    @SerializedName("Result")
    @Expose
    private String result;

    public String getResult() {
        return result;
    }
}
