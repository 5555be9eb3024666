/*
 * Reads the DownloadStatus key of a JSON reply as a string; it has a getter but no setter.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DownloadStatus {
    @SerializedName("DownloadStatus")
    @Expose
    private String downloadStatus;

    public String getDownloadStatus() {
        return downloadStatus;
    }

}
