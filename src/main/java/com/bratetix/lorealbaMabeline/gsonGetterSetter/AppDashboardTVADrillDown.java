/*
 * Holds one drill-down row that Gson fills from JSON, with the same counter, KPI, Target,
 * TotalSale, Per and Graph keys as AppDashboardTVA plus the product group id and name the row
 * belongs to.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import com.google.gson.annotations.SerializedName;

public class AppDashboardTVADrillDown {
    /**
     * Boxed types throughout, so a key missing from the JSON leaves its getter returning null
     * rather than 0 or an empty string.
     */
    @SerializedName("CounterId")
    private Integer counterId;
    @SerializedName("KPI")
    private String kPI;
    @SerializedName("Target")
    private Double target;
    /**
     * Double here, so fractional sale values such as 12.5 parse, where the Integer field in
     * AppDashboardTVA would reject them.
     */
    @SerializedName("TotalSale")
    private Double totalSale;
    @SerializedName("Per")
    private Double per;
    @SerializedName("Graph")
    private String graph;
    @SerializedName("ProductGroupId")
    private Integer productGroupId;
    @SerializedName("ProductGroupName")
    private String productGroupName;

    public Integer getCounterId() {
        return counterId;
    }

    public void setCounterId(Integer counterId) {
        this.counterId = counterId;
    }

    /**
     * Getter and setter keep the lower-case k of the field name, so callers must use getkPI and
     * setkPI.
     */
    public String getkPI() {
        return kPI;
    }

    public void setkPI(String kPI) {
        this.kPI = kPI;
    }

    public Double getTarget() {
        return target;
    }

    public void setTarget(Double target) {
        this.target = target;
    }

    public Double getTotalSale() {
        return totalSale;
    }

    public void setTotalSale(Double totalSale) {
        this.totalSale = totalSale;
    }

    public Double getPer() {
        return per;
    }

    public void setPer(Double per) {
        this.per = per;
    }

    public String getGraph() {
        return graph;
    }

    public void setGraph(String graph) {
        this.graph = graph;
    }

    public Integer getProductGroupId() {
        return productGroupId;
    }

    public void setProductGroupId(Integer productGroupId) {
        this.productGroupId = productGroupId;
    }

    public String getProductGroupName() {
        return productGroupName;
    }

    public void setProductGroupName(String productGroupName) {
        this.productGroupName = productGroupName;
    }
}
