/*
 * Holds one dashboard row that Gson fills from JSON, keyed by counter and KPI, with plain getters
 * and setters to read or override each value; most fields take their JSON key from
 * @SerializedName, but the two counter label fields do not.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import com.google.gson.annotations.SerializedName;

public class AppDashboardTVA {
    @SerializedName("CounterId")
    private Integer counterId;
    /**
     * No annotation, so Gson matches these two fields by their exact names, counter_code and
     * counter_name, unless the Gson instance sets a naming policy.
     */
    String counter_code;
    /**
     * Stays empty rather than null when the JSON lacks this key, because Gson runs the class's
     * no-argument constructor before filling fields.
     */
    String counter_name="";
    @SerializedName("KPI")
    private String kPI;
    @SerializedName("Target")
    private Double target;
    /**
     * Integer, unlike the Double in AppDashboardTVADrillDown: 12.0 still parses, but 12.5 makes
     * Gson reject the whole response.
     */
    @SerializedName("TotalSale")
    private Integer totalSale;
    @SerializedName("Per")
    private Double per;
    @SerializedName("Graph")
    private String graph;

    public Integer getCounterId() {
        return counterId;
    }

    public void setCounterId(Integer counterId) {
        this.counterId = counterId;
    }

    public String getCounter_code() {
        return counter_code;
    }

    public void setCounter_code(String counter_code) {
        this.counter_code = counter_code;
    }

    public String getCounter_name() {
        return counter_name;
    }

    public void setCounter_name(String counter_name) {
        this.counter_name = counter_name;
    }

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

    public Integer getTotalSale() {
        return totalSale;
    }

    public void setTotalSale(Integer totalSale) {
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
}
