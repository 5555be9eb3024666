/*
 * Holds one damage record for a counter and product, which Gson maps to and from the JSON keys
 * CounterId, ProductId, DamageQty and Verify. Values arrive from parsed JSON or the setters and
 * are read back through the getters.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DamagePreviousPending {

    /**
     * Boxed Integer fields stay null when their JSON key is absent, so unboxing one to int would
     * then throw.
     */
    @SerializedName("CounterId")
    @Expose
    private Integer counterId;
    @SerializedName("ProductId")
    @Expose
    private Integer productId;
    @SerializedName("DamageQty")
    @Expose
    private Integer damageQty;
    @SerializedName("Verify")
    @Expose
    private String verify;

    public Integer getCounterId() {
        return counterId;
    }

    public Integer getDamageQty() {
        return damageQty;
    }

    public Integer getProductId() {
        return productId;
    }

    public String getVerify() {
        return verify;
    }

    public void setCounterId(Integer counterId) {
        this.counterId = counterId;
    }

    public void setDamageQty(Integer damageQty) {
        this.damageQty = damageQty;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public void setVerify(String verify) {
        this.verify = verify;
    }
}
