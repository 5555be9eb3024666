/*
 * Wraps one JSON response whose top-level keys each hold an array: counter info, OTP generation,
 * OTP validation, counter device login and database name. Gson fills whichever keys the response
 * carries and leaves the rest null, not empty.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CounterDeviceLoginGetterSetter {
    @SerializedName("CounterInfo")
    @Expose
    private List<CounterDeviceLogin> counterInfo = null;

    /**
     * GenerateOTP and CounterAndBALoginWithIMEIset share the element type
     * EmailOtpLoginGetterSetter, as CounterInfo and CounterDeviceLoginWithCodeApp share
     * CounterDeviceLogin.
     */
    @SerializedName("GenerateOTP")
    @Expose
    private List<EmailOtpLoginGetterSetter> emailOtpLogin = null;

    @SerializedName("CounterAndBALoginWithIMEIset")
    @Expose
    private List<EmailOtpLoginGetterSetter> validateOtp = null;

    @SerializedName("CounterDeviceLoginWithCodeApp")
    @Expose
    private List<CounterDeviceLogin> counterDeviceLogin = null;

    /**
     * This list and counterDeviceLogin have getters but no setters, so only Gson's reflection
     * fills them.
     */
    @SerializedName("AppDatabaseName")
    @Expose
    private List<AppDatabaseName> appDatabaseName = null;

    public List<AppDatabaseName> getAppDatabaseName() {
        return appDatabaseName;
    }

    public List<CounterDeviceLogin> getCounterDeviceLogin() {
        return counterDeviceLogin;
    }

    public List<EmailOtpLoginGetterSetter> getEmailOtpLogin() {
        return emailOtpLogin;
    }

    public void setEmailOtpLogin(List<EmailOtpLoginGetterSetter> emailOtpLogin) {
        this.emailOtpLogin = emailOtpLogin;
    }

    public List<CounterDeviceLogin> getCounterInfo() {
        return counterInfo;
    }

    public void setCounterInfo(List<CounterDeviceLogin> counterInfo) {
        this.counterInfo = counterInfo;
    }

    public List<EmailOtpLoginGetterSetter> getValidateOtp() {
        return validateOtp;
    }

    public void setValidateOtp(List<EmailOtpLoginGetterSetter> validateOtp) {
        this.validateOtp = validateOtp;
    }
}
