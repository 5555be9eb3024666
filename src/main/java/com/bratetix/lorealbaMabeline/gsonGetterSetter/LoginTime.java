/*
 * The single String comes only from Gson deserialization, since there is no setter, and it stays
 * null when the key is missing.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of the "LoginTime" download.
 */
public class LoginTime {

    @SerializedName("LoginTime")
    @Expose
    private String loginTime;

    public String getLoginTime() {
        return loginTime;
    }
}
