/*
 * Wraps the JSON array under the "Master_Profile" key as a list of MasterProfile records. The list
 * stays null when the key is absent, so callers check it before iterating.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MasterProfileGetterSetter {
    @Expose
    @SerializedName("Master_Profile")
    private List<MasterProfile> masterProfile = null;

    public List<MasterProfile> getMasterProfile() {
        return masterProfile;
    }

    public void setMasterProfile(List<MasterProfile> masterProfile) {
        this.masterProfile = masterProfile;
    }

}
