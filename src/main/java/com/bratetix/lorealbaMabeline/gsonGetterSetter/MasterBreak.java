/*
 * Describes one break. BreakId and BreakType come from server JSON through Gson, while the other
 * string fields hold timing, user, key and upload values set locally through setters.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MasterBreak implements Serializable {
    /**
     * These fields start as empty strings, so their getters return "" rather than null until set.
     * They carry no annotations, so a default Gson would also map them under their Java names.
     */
    String startTym = "";
    String EndTym = "";
    String userId = "";
    String TotalDuration = "";
    String loginTym = "";
    String TransId = "";
    String keyId = "";

    /**
     * Starts at "N" and changes only through setUpload_status.
     */
    String upload_status = "N";
    /**
     * Integer, so this is null when the JSON omits BreakId, and unboxing it to int then throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("BreakId")
    private Integer breakId;
    @Expose
    @SerializedName("BreakType")
    private String breakType;

    public Integer getBreakId() {
        return breakId;
    }

    public void setBreakId(Integer breakId) {
        this.breakId = breakId;
    }

    public String getBreakType() {
        return breakType;
    }

    public void setBreakType(String breakType) {
        this.breakType = breakType;
    }

    public String getEndTym() {
        return EndTym;
    }

    /**
     * The capitalized fields are assigned without this. because the parameter differs from the
     * field in case.
     */
    public void setEndTym(String endTym) {
        EndTym = endTym;
    }

    public String getKeyId() {
        return keyId;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public String getLoginTym() {
        return loginTym;
    }

    public void setLoginTym(String loginTym) {
        this.loginTym = loginTym;
    }

    public String getStartTym() {
        return startTym;
    }

    public void setStartTym(String startTym) {
        this.startTym = startTym;
    }

    public String getTotalDuration() {
        return TotalDuration;
    }

    public void setTotalDuration(String totalDuration) {
        TotalDuration = totalDuration;
    }

    public String getTransId() {
        return TransId;
    }

    public void setTransId(String transId) {
        TransId = transId;
    }

    public String getUpload_status() {
        return upload_status;
    }

    public void setUpload_status(String upload_status) {
        this.upload_status = upload_status;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
