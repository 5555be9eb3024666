/*
 * Holds one entry of the Master_Looks array read into MasterBAProfileGetterSetter, as a single
 * Looks string.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MasterLook {
    @Expose
    @SerializedName("Looks")
    private String looks;

    public String getLooks() {
        return looks;
    }

    public void setLooks(String looks) {
        this.looks = looks;
    }
}
