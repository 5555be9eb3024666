/*
 * Carries two URL strings that Gson reads from the JSON keys "maybellineUrl" and "SkinGeniusUrl".
 * There are no setters, so Gson's reflective field assignment is the only way values get in.
 */
package com.bratetix.lorealbaMabeline.reportGetterSetter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SkinGeniusUrl {

    @SerializedName("maybellineUrl")
    @Expose
    private String maybellineUrl;
    @SerializedName("SkinGeniusUrl")
    @Expose
    private String skinGeniusUrl;

    public String getMaybellineUrl() {
        return maybellineUrl;
    }

    public String getSkinGeniusUrl() {
        return skinGeniusUrl;
    }

}
