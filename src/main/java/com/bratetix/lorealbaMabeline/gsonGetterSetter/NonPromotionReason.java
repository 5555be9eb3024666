/*
 * Holds a reason text and its numeric id for a non-promotion case, filled by Gson and passed
 * through plain getters and setters.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import com.google.gson.annotations.Expose;

public class NonPromotionReason {

    @Expose
    private String pReason;
    @Expose
    private Integer pReasonId;

    /**
     * 
     * @return
     * The pReason
     */
    public String getPReason() {
        return pReason;
    }

    /**
     * 
     * @param pReason
     * The pReason
     */
    public void setPReason(String pReason) {
        this.pReason = pReason;
    }

    /**
     * 
     * @return
     * The pReasonId
     */
    public Integer getPReasonId() {
        return pReasonId;
    }

    /**
     * 
     * @param pReasonId
     * The pReasonId
     */
    public void setPReasonId(Integer pReasonId) {
        this.pReasonId = pReasonId;
    }

}
