/*
 * Carries one user profile record read from JSON by Gson: each @SerializedName value names the
 * JSON key copied into the private field beneath it, and @Expose keeps that field in play for a
 * Gson built to honour only exposed fields. Every field is a String, so dates, phone numbers and
 * grades arrive as raw text and any parsing happens in callers. The later landmark, location and
 * upload_status fields have no annotations and are filled through their setters. Serializable lets
 * a whole record travel through Java serialization.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MasterProfile implements Serializable {
    @Expose
    @SerializedName("UserId")
    private String userId;
    @Expose
    @SerializedName("EmpCode")
    private String empCode;
    @Expose
    @SerializedName("Profile_Pic")
    private String profilePic;
    @Expose
    @SerializedName("FullName")
    private String fullName;
    @Expose
    @SerializedName("Address")
    private String address;
    /**
     * Unlike the other keys, this one is lower-case "dob". Gson matches keys case-sensitively, so
     * the string must keep the payload's exact spelling.
     */
    @Expose
    @SerializedName("dob")
    private String dob;
    @Expose
    @SerializedName("Mobile")
    private String mobile;

    @Expose
    @SerializedName("Email")
    private String email;
    @Expose
    @SerializedName("Current_BPgrade")
    private String currentBPgrade;
    @Expose
    @SerializedName("Gender")
    private String gender;

    @Expose
    @SerializedName("Supervisor")
    private String supervisor;
    /**
     * Read from "VisitDate"; the field and its accessor pair keep the spelling viisitDate, so
     * callers use getViisitDate and setViisitDate.
     */
    @Expose
    @SerializedName("VisitDate")
    private String viisitDate;
    /**
     * Gson matches this key letter for letter. Changing the string, rather than the field name,
     * stops the value from being read.
     */
    @Expose
    @SerializedName("InstragramAddress")
    private String instragramAddress;


    public String getUserId() {
        return userId;
    }

    public String getEmpCode() {
        return empCode;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public String getFullName() {
        return fullName;
    }

    public String getAddress() {
        return address;
    }

    public String getDob() {
        return dob;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public String getCurrentBPgrade() {
        return currentBPgrade;
    }

    public String getSupervisor() {
        return supervisor;
    }

    public String getViisitDate() {
        return viisitDate;
    }

    public String getInstragramAddress() {
        return instragramAddress;
    }

    public String getGender() {
        return gender;
    }


    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setEmpCode(String empCode) {
        this.empCode = empCode;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setCurrentBPgrade(String currentBPgrade) {
        this.currentBPgrade = currentBPgrade;
    }

    public void setSupervisor(String supervisor) {
        this.supervisor = supervisor;
    }

    public void setViisitDate(String viisitDate) {
        this.viisitDate = viisitDate;
    }

    public void setInstragramAddress(String instragramAddress) {
        this.instragramAddress = instragramAddress;
    }

    String landmark;
    String location;

    public String getLandmark() {
        return landmark;
    }

    public String getLocation() {
        return location;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * Starts as "N" on every new instance. Gson builds this class through its no-argument
     * constructor, so parsed records also begin at "N" and no annotated key ever overwrites it.
     */
    String upload_status = "N";

    public String getUpload_status() {
        return upload_status;
    }

    public void setUpload_status(String upload_status) {
        this.upload_status = upload_status;
    }
}
