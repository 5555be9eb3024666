/*
 * Holds the JSON body Gson reads for a login reply: a password status text, a numeric result and a
 * visit date, each bound to its capitalised JSON key by @SerializedName.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LOGIN {

    @SerializedName("PasswordStatus")
    @Expose
    private String passwordStatus;
    @SerializedName("Result")
    @Expose
    private Integer result;
    @SerializedName("VisitDate")
    @Expose
    private String visitDate;

    public String getPasswordStatus() {
        return passwordStatus;
    }

    /**
     * Boxed, so this returns null when the reply lacks "Result", and unboxing that null to int
     * throws.
     */
    public Integer getResult() {
        return result;
    }

    public String getVisitDate() {
        return visitDate;
    }

    public void setPasswordStatus(String passwordStatus) {
        this.passwordStatus = passwordStatus;
    }

    public void setResult(Integer result) {
        this.result = result;
    }

    public void setVisitDate(String visitDate) {
        this.visitDate = visitDate;
    }

}
