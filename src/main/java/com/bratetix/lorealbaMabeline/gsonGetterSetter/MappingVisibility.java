/*
 * Holds one JSON row pairing a counter id with a posm id, read by Gson under the keys "CounterId"
 * and "PosmId".
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MappingVisibility {

    /**
     * Null when the key is absent, as with posmId below.
     */
    @SerializedName("CounterId")
    @Expose
    private Integer counterId;
    @SerializedName("PosmId")
    @Expose
    private Integer posmId;

    public Integer getCounterId() {
        return counterId;
    }

    public Integer getPosmId() {
        return posmId;
    }

    public void setCounterId(Integer counterId) {
        this.counterId = counterId;
    }

    public void setPosmId(Integer posmId) {
        this.posmId = posmId;
    }

}
