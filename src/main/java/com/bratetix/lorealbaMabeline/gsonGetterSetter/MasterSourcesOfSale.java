/*
 * Holds a single source-of-sale string that Gson fills from the JSON key SourcesOfSale; the getter
 * and setter pass it through unchanged, and it stays null when the key is absent.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MasterSourcesOfSale {

    @SerializedName("SourcesOfSale")
    @Expose
    private String sourcesOfSale;

    /**
     * 
     * @return
     * The sourcesOfSale
     */
    public String getSourcesOfSale() {
        return sourcesOfSale;
    }

    /**
     * 
     * @param sourcesOfSale
     * The SourcesOfSale
     */
    public void setSourcesOfSale(String sourcesOfSale) {
        this.sourcesOfSale = sourcesOfSale;
    }

}
