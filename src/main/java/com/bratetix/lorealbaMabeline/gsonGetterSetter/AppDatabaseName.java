/*
 * Maps a JSON object with an app version, a database update flag and a database name, which Gson
 * fills and code can also build by hand. Each field has a plain setter and a withX form that sets
 * the same field and returns this, so calls chain, e.g. new
 * AppDatabaseName().withAppVersion(5).withDatabaseName(name).
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppDatabaseName {

    @SerializedName("AppVersion")
    @Expose
    private Integer appVersion;
    @SerializedName("DBUpdateStatus")
    @Expose
    private Boolean dBUpdateStatus;
    @SerializedName("DatabaseName")
    @Expose
    private String databaseName;

    public Integer getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(Integer appVersion) {
        this.appVersion = appVersion;
    }

    public AppDatabaseName withAppVersion(Integer appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    public Boolean getDBUpdateStatus() {
        return dBUpdateStatus;
    }

    public void setDBUpdateStatus(Boolean dBUpdateStatus) {
        this.dBUpdateStatus = dBUpdateStatus;
    }

    public AppDatabaseName withDBUpdateStatus(Boolean dBUpdateStatus) {
        this.dBUpdateStatus = dBUpdateStatus;
        return this;
    }

    public String getDatabaseName() {
        return databaseName;
    }

    public void setDatabaseName(String databaseName) {
        this.databaseName = databaseName;
    }

    public AppDatabaseName withDatabaseName(String databaseName) {
        this.databaseName = databaseName;
        return this;
    }

}
