/*
 * Holds one return record for a counter and product, which Gson maps to and from the JSON keys
 * CounterId, ProductId, ReturnQty and Verify. Values arrive from parsed JSON or the setters and
 * are read back through the getters.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DamageReturnToDistributor {

    @SerializedName("CounterId")
    @Expose
    private Integer counterId;
    @SerializedName("ProductId")
    @Expose
    private Integer productId;
    @SerializedName("ReturnQty")
    @Expose
    private Integer returnQty;
    @SerializedName("Verify")
    @Expose
    private String verify;

    public Integer getCounterId() {
        return counterId;
    }

    public Integer getProductId() {
        return productId;
    }

    public Integer getReturnQty() {
        return returnQty;
    }

    public String getVerify() {
        return verify;
    }

    public void setCounterId(Integer counterId) {
        this.counterId = counterId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public void setReturnQty(Integer returnQty) {
        this.returnQty = returnQty;
    }

    public void setVerify(String verify) {
        this.verify = verify;
    }
}
