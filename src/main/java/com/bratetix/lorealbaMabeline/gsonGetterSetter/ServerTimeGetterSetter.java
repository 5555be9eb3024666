/*
 * Wraps the two lists in one JSON response, keyed "ServerTime" and "StockSummary_Check", so Gson
 * can fill both from a single payload.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServerTimeGetterSetter {

    /**
     * Both lists start null and stay null when the response lacks their key, so callers check
     * before iterating.
     */
    @SerializedName("ServerTime")
    @Expose
    private List<ServerTime> serverTime = null;
    @SerializedName("StockSummary_Check")
    @Expose
    private List<StockSummaryCheck> stockSummaryCheck = null;

    public List<ServerTime> getServerTime() {
        return serverTime;
    }

    public List<StockSummaryCheck> getStockSummaryCheck() {
        return stockSummaryCheck;
    }

    public void setServerTime(List<ServerTime> serverTime) {
        this.serverTime = serverTime;
    }


}
