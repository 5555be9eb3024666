/*
 * Holds one JSON row pairing a brand id with a counter group id; a list of such rows forms a
 * mapping between the two.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MappingCounterGroupBrand {

    /**
     * Both ids are boxed and left null when their key is missing.
     */
    @SerializedName("BrandId")
    @Expose
    private Integer brandId;
    @SerializedName("CounterGroupId")
    @Expose
    private Integer counterGroupId;

    public Integer getBrandId() {
        return brandId;
    }

    public Integer getCounterGroupId() {
        return counterGroupId;
    }

    public void setBrandId(Integer brandId) {
        this.brandId = brandId;
    }

    public void setCounterGroupId(Integer counterGroupId) {
        this.counterGroupId = counterGroupId;
    }

}
