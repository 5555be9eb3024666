/*
 * Gson fills each list from the key named in its @SerializedName, so one instance can carry just
 * the list the response held. The getters hand back the parsed list itself. An empty JSON array
 * arrives as an empty list, whereas a missing key leaves null, so callers test for null before
 * iterating.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wrapper of the downloads that come under their Downloadtype name: "Mapping_JourneyPlan",
 * "BA_List", "Mapping_CounterGroup_Brand", "Download_Status" and "D2D_ARS". A list whose key is
 * absent stays null.
 */
public class JCPGetterSetter {

    @SerializedName("Mapping_JourneyPlan")
    @Expose
    private List<JourneyPlan> journeyPlan;
    @SerializedName("BA_List")
    @Expose
    private List<BaListGetterSetter> bAList;
    @SerializedName("Mapping_CounterGroup_Brand")
    @Expose
    private List<MappingCounterGroupBrand> mappingCounterGroupBrand;
    @SerializedName("Download_Status")
    @Expose
    private List<DownloadStatus> downloadStatus;
    @SerializedName("D2D_ARS")
    @Expose
    private List<D2DArs> d2DArsList;

    public List<JourneyPlan> getJourneyPlan() {
        return journeyPlan;
    }

    public List<BaListGetterSetter> getBAList() {
        return bAList;
    }

    public List<MappingCounterGroupBrand> getMappingCounterGroupBrand() {
        return mappingCounterGroupBrand;
    }

    public List<DownloadStatus> getDownloadStatus() {
        return downloadStatus;
    }

    public List<D2DArs> getD2DArsList() {
        return d2DArsList;
    }
}
