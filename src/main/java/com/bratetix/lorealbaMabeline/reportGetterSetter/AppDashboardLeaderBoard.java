/*
 * Holds one leaderboard row of an app dashboard, mapped from JSON by Gson through the
 * @SerializedName key on each field, with plain accessors that neither validate nor convert. Each
 * row carries counter identity (id, code, name) and employee identity (id, code, name) alongside a
 * KPI, its Target, TotalSale and a Per value.
 */
package com.bratetix.lorealbaMabeline.reportGetterSetter;

import com.google.gson.annotations.SerializedName;

public class AppDashboardLeaderBoard {


    @SerializedName("CounterCode")
    private String counterCode;
    @SerializedName("CounterId")
    private Integer counterId;
    @SerializedName("CounterName")
    private String counterName;
    @SerializedName("EmpCode")
    private String empCode;
    /**
     * EmpId is an Integer while EmpCode is a String, so the two cannot be compared directly and
     * are looked up by different types.
     */
    @SerializedName("EmpId")
    private Integer empId;
    @SerializedName("EmpName")
    private String empName;
    /**
     * Graph is kept as a raw string; nothing here parses it.
     */
    @SerializedName("Graph")
    private String graph;
    @SerializedName("KPI")
    private String kpi;
    @SerializedName("Per")
    private Double per;
    @SerializedName("Target")
    private Double target;
    /**
     * TotalSale is Integer while Target is Double, so getTotalSale() / getTarget() is done in
     * double arithmetic after unboxing. Either value is null when its key is missing, which makes
     * that division throw NullPointerException.
     */
    @SerializedName("TotalSale")
    private Integer totalSale;

    public String getCounterCode() {
        return counterCode;
    }

    public Integer getCounterId() {
        return counterId;
    }

    public String getCounterName() {
        return counterName;
    }

    public String getEmpCode() {
        return empCode;
    }

    public Integer getEmpId() {
        return empId;
    }

    public String getEmpName() {
        return empName;
    }

    public String getGraph() {
        return graph;
    }

    public String getKpi() {
        return kpi;
    }

    public Double getPer() {
        return per;
    }

    public Double getTarget() {
        return target;
    }

    public Integer getTotalSale() {
        return totalSale;
    }

    public void setCounterCode(String counterCode) {
        this.counterCode = counterCode;
    }

    public void setCounterId(Integer counterId) {
        this.counterId = counterId;
    }

    public void setCounterName(String counterName) {
        this.counterName = counterName;
    }

    public void setEmpCode(String empCode) {
        this.empCode = empCode;
    }

    public void setEmpId(Integer empId) {
        this.empId = empId;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public void setGraph(String graph) {
        this.graph = graph;
    }

    public void setKpi(String kpi) {
        this.kpi = kpi;
    }

    public void setPer(Double per) {
        this.per = per;
    }

    public void setTarget(Double target) {
        this.target = target;
    }

    public void setTotalSale(Integer totalSale) {
        this.totalSale = totalSale;
    }



}
