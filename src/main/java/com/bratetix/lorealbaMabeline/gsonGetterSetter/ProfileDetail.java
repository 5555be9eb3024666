/*
 * Holds one profile record that Gson fills from JSON and the app reads back through plain getters
 * and setters. No method checks or changes a value. No field has @SerializedName, so each JSON key
 * must match the Java field name exactly: "employeeName" fills a field, but "EmployeeName" does
 * not.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import com.google.gson.annotations.Expose;

public class ProfileDetail {
    @Expose
    private String profilePic;
    @Expose
    private String userId;
    @Expose
    private String storeName;
    @Expose
    private String employeeName;
    @Expose
    private String address;
    @Expose
    private Integer empId;
    @Expose
    private String designationName;
    @Expose
    private String cityName;

    public String getProfilePic() {
        return profilePic;
    }

    public String getUserId() {
        return userId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public String getAddress() {
        return address;
    }

    public Integer getEmpId() {
        return empId;
    }

    public String getDesignationName() {
        return designationName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setEmpId(Integer empId) {
        this.empId = empId;
    }

    public void setDesignationName(String designationName) {
        this.designationName = designationName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
