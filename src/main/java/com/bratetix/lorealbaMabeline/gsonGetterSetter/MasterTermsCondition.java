/*
 * Holds one terms-and-conditions text that Gson fills from the JSON key TermsCondition; it has no
 * default, so it is null until parsed or set, and the getter returns it unchanged.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MasterTermsCondition {

    @SerializedName("TermsCondition")
    @Expose
    private String termsCondition;

    /**
     * 
     * @return
     * The termsCondition
     */
    public String getTermsCondition() {
        return termsCondition;
    }

    /**
     * 
     * @param termsCondition
     * The TermsCondition
     */
    public void setTermsCondition(String termsCondition) {
        this.termsCondition = termsCondition;
    }

}
