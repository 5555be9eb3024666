/*
 * Holds one counter record from JSON: counter id, code and name, a visit date, and an app version
 * with an app path. The same type fills both the CounterInfo and CounterDeviceLoginWithCodeApp
 * lists in CounterDeviceLoginGetterSetter.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CounterDeviceLogin {
    @SerializedName("CounterId")
    @Expose
    private Integer counterId;
    @SerializedName("CounterCode")
    @Expose
    private String CounterCode;
    @SerializedName("CounterName")
    @Expose
    private String counterName;
    @SerializedName("VisitDate")
    @Expose
    private String visitDate;
    /**
     * Boxed Integer, so it is null when the key is absent; comparing it with an int would unbox it
     * and throw NullPointerException.
     */
    @SerializedName("AppVersion")
    @Expose
    private Integer appVersion;
    @SerializedName("AppPath")
    @Expose
    private String appPath;

    public String getAppPath() {
        return appPath;
    }

    public void setAppPath(String appPath) {
        this.appPath = appPath;
    }

    public Integer getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(Integer appVersion) {
        this.appVersion = appVersion;
    }

    public Integer getCounterId() {
        return counterId;
    }

    public void setCounterId(Integer counterId) {
        this.counterId = counterId;
    }

    public String getCounterCode() {
        return CounterCode;
    }

    public void setCounterCode(String CounterCode) {
        this.CounterCode = CounterCode;
    }

    public String getCounterName() {
        return counterName;
    }

    public void setCounterName(String counterName) {
        this.counterName = counterName;
    }

    public String getVisitDate() {
        return visitDate;
    }

    public void setVisitDate(String visitDate) {
        this.visitDate = visitDate;
    }
}
