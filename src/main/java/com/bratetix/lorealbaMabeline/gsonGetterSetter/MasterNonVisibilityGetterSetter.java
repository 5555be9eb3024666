/*
 * Wraps the Master_NonVisibility JSON array as a list of MasterNonVisibility entries.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MasterNonVisibilityGetterSetter implements Serializable {

    /**
     * Null when the response has no Master_NonVisibility key. The element type is Serializable, so
     * a filled list can be serialized along with this object.
     */
    @Expose
    @SerializedName("Master_NonVisibility")
    private List<MasterNonVisibility> masterNonVisibility = null;

    public List<MasterNonVisibility> getMasterNonVisibility() {
        return masterNonVisibility;
    }

    public void setMasterNonVisibility(List<MasterNonVisibility> masterNonVisibility) {
        this.masterNonVisibility = masterNonVisibility;
    }
}
