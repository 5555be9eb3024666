/*
 * A Gson model read from the keys EmpId, Name, EmpCode and Designation. It has getters only, so
 * its values come solely from parsing.
 */
package com.bratetix.lorealbaMabeline.tbaleavemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One employee found by the "TBAME_Search" download.
 */
public class TBAMESearch {

    /**
     * Integer rather than int, so an absent id stays null instead of 0.
     */
    @SerializedName("EmpId")
    @Expose
    private Integer empId;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("EmpCode")
    @Expose
    private String empCode;
    @SerializedName("Designation")
    @Expose
    private String designation;

    public Integer getEmpId() {
        return empId;
    }

    public String getName() {
        return name;
    }

    public String getEmpCode() {
        return empCode;
    }

    public String getDesignation() {
        return designation;
    }
}
