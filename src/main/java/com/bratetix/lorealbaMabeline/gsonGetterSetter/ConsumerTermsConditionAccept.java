/*
 * Maps a JSON object with a single TermsConditionAccept flag.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConsumerTermsConditionAccept {

    /**
     * Boxed, so it is null when the key is missing; unboxing it in a condition would then throw
     * NullPointerException.
     */
    @SerializedName("TermsConditionAccept")
    @Expose
    private Boolean termsConditionAccept;

    public Boolean getTermsConditionAccept() {
        return termsConditionAccept;
    }

    public void setTermsConditionAccept(Boolean termsConditionAccept) {
        this.termsConditionAccept = termsConditionAccept;
    }

}
