/*
 * Gson fills skinType from the SkinType key, and a missing key leaves getSkinType returning null.
 * The setter lets local code build the same holder.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of the "Master_SkinType" download.
 */
public class MasterSkinType {

    @SerializedName("SkinType")
    @Expose
    private String skinType;

    public String getSkinType() {
        return skinType;
    }

    public void setSkinType(String skinType) {
        this.skinType = skinType;
    }
}
