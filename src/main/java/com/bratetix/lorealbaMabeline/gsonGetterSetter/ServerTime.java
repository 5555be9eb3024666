/*
 * Gson fills serverDate and serverTime from the ServerDate and ServerTime keys. Both stay raw
 * strings, so any date or time parsing is left to the caller, and a missing key leaves the
 * matching getter returning null.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The server clock, from the "ServerTime" download.
 */
public class ServerTime {

    @SerializedName("ServerDate")
    @Expose
    private String serverDate;
    @SerializedName("ServerTime")
    @Expose
    private String serverTime;

    public String getServerDate() {
        return serverDate;
    }

    public void setServerDate(String serverDate) {
        this.serverDate = serverDate;
    }

    public String getServerTime() {
        return serverTime;
    }

    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }
}
