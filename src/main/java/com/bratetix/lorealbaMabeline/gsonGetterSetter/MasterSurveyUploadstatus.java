/*
 * Records upload state for one survey as Gson reads it from JSON: survey id and type, counter id,
 * EmpId, and two upload values keyed BASurveyUpload and CounterSurveyUpload. All six fields are
 * Gson-annotated and none has a default, so anything absent from the JSON stays null. Each field
 * is reached through its own getter and setter, which pass values through unchanged.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MasterSurveyUploadstatus {

    @SerializedName("BASurveyUpload")
    @Expose
    private String bASurveyUpload;
    @SerializedName("CounterId")
    @Expose
    private Integer counterId;
    /**
     * Upload values are Strings, not booleans, so callers compare the text as sent.
     */
    @SerializedName("CounterSurveyUpload")
    @Expose
    private String counterSurveyUpload;
    /**
     * Ids are boxed Integers; unboxing a null one, for example from a record without EmpId, throws
     * a NullPointerException.
     */
    @SerializedName("EmpId")
    @Expose
    private Integer empId;
    @SerializedName("SurveyId")
    @Expose
    private Integer surveyId;
    @SerializedName("SurveyType")
    @Expose
    private String surveyType;

    /**
     * 
     * @return
     * The bASurveyUpload
     */
    public String getBASurveyUpload() {
        return bASurveyUpload;
    }

    /**
     * 
     * @param bASurveyUpload
     * The BASurveyUpload
     */
    public void setBASurveyUpload(String bASurveyUpload) {
        this.bASurveyUpload = bASurveyUpload;
    }

    /**
     * 
     * @return
     * The counterId
     */
    public Integer getCounterId() {
        return counterId;
    }

    /**
     * 
     * @param counterId
     * The CounterId
     */
    public void setCounterId(Integer counterId) {
        this.counterId = counterId;
    }

    /**
     * 
     * @return
     * The counterSurveyUpload
     */
    public String getCounterSurveyUpload() {
        return counterSurveyUpload;
    }

    /**
     * 
     * @param counterSurveyUpload
     * The CounterSurveyUpload
     */
    public void setCounterSurveyUpload(String counterSurveyUpload) {
        this.counterSurveyUpload = counterSurveyUpload;
    }

    /**
     * 
     * @return
     * The empId
     */
    public Integer getEmpId() {
        return empId;
    }

    /**
     * 
     * @param empId
     * The EmpId
     */
    public void setEmpId(Integer empId) {
        this.empId = empId;
    }

    /**
     * 
     * @return
     * The surveyId
     */
    public Integer getSurveyId() {
        return surveyId;
    }

    /**
     * 
     * @param surveyId
     * The SurveyId
     */
    public void setSurveyId(Integer surveyId) {
        this.surveyId = surveyId;
    }

    /**
     * 
     * @return
     * The surveyType
     */
    public String getSurveyType() {
        return surveyType;
    }

    /**
     * 
     * @param surveyType
     * The SurveyType
     */
    public void setSurveyType(String surveyType) {
        this.surveyType = surveyType;
    }

}
