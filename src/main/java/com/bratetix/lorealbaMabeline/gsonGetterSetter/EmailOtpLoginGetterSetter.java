/*
 * Maps one JSON object with keys Email, OTP, VisitDate, Msg, Status, PasswordStatus, AppVersion
 * and AppPath onto fields through @SerializedName. Gson fills the fields from a reply, or the
 * setters fill them for a request, and the getters read them back.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmailOtpLoginGetterSetter {
    @SerializedName("Email")
    @Expose
    private String email;
    @SerializedName("OTP")
    @Expose
    private String otp;
    @SerializedName("VisitDate")
    @Expose
    private String visitDate;
    /**
     * The JSON key Msg lands in the field message, so callers read it through getMessage.
     */
    @SerializedName("Msg")
    @Expose
    private String message;
    /**
     * Status is the only numeric field and is null when the key is missing, so check for null or
     * compare with equals before unboxing.
     */
    @SerializedName("Status")
    @Expose
    private Integer status;
    @SerializedName("PasswordStatus")
    @Expose
    private String passwordStatus;
    @SerializedName("AppVersion")
    @Expose
    private String appversion;
    @SerializedName("AppPath")
    @Expose
    private String apppath;

    public String getApppath() {
        return apppath;
    }

    public String getAppversion() {
        return appversion;
    }

    public String getEmail() {
        return email;
    }

    public String getMessage() {
        return message;
    }

    public String getOtp() {
        return otp;
    }

    public String getPasswordStatus() {
        return passwordStatus;
    }

    public Integer getStatus() {
        return status;
    }

    public String getVisitDate() {
        return visitDate;
    }

    public void setApppath(String apppath) {
        this.apppath = apppath;
    }

    public void setAppversion(String appversion) {
        this.appversion = appversion;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setPasswordStatus(String passwordStatus) {
        this.passwordStatus = passwordStatus;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setVisitDate(String visitDate) {
        this.visitDate = visitDate;
    }
}
