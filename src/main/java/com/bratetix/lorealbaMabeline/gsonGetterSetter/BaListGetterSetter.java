/*
 * Gson fills each field from the JSON key named in its @SerializedName. A key that is absent or
 * null leaves the field null, including the Integer ids, so callers unboxing them into int must
 * check first. All fields are Strings or Integers, which keeps the class Java-serializable.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One user of the counter, from the "BA_List" download.
 */
public class BaListGetterSetter implements Serializable {

    @SerializedName("EmpId")
    @Expose
    private Integer empId;
    @SerializedName("UserName")
    @Expose
    private String userName;
    @SerializedName("DesignationId")
    @Expose
    private Integer designationId;
    @SerializedName("DesignationName")
    @Expose
    private String designationName;
    @SerializedName("VisitDate")
    @Expose
    private String visitDate;
    @SerializedName("ProfilePath")
    @Expose
    private String profilePath;
    @SerializedName("ProfilePic")
    @Expose
    private String profilePic;
    @SerializedName("CounterId")
    @Expose
    private Integer counterId;

    public Integer getEmpId() {
        return empId;
    }

    public void setEmpId(Integer empId) {
        this.empId = empId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Integer getDesignationId() {
        return designationId;
    }

    public void setDesignationId(Integer designationId) {
        this.designationId = designationId;
    }

    /**
     * designationName, profilePath, profilePic and counterId have getters only, so in this class
     * only deserialization sets them; the other four can also be set by hand.
     */
    public String getDesignationName() {
        return designationName;
    }

    public String getVisitDate() {
        return visitDate;
    }

    public void setVisitDate(String visitDate) {
        this.visitDate = visitDate;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public Integer getCounterId() {
        return counterId;
    }
}
