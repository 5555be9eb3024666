/*
 * Represents one survey question-and-answer record as Gson reads it: survey id, name and type,
 * question id, text and type, answer id and text, whether an image may be attached, and an upload
 * status. Three more String fields, correct_answer_id, cam_image and common_id, carry no Gson
 * annotations and are set by other code after parsing. Every method is a plain getter or setter,
 * so no field depends on another inside this class.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MasterSurvey {

    /**
     * Boolean, not boolean: a missing ImageAllow stays null, so if (getImageAllow()) throws a
     * NullPointerException, while Boolean.TRUE.equals(getImageAllow()) treats null as false.
     */
    @SerializedName("ImageAllow")
    @Expose
    private Boolean imageAllow;
    @SerializedName("SurveyAnswer")
    @Expose
    private String surveyAnswer;
    /**
     * Answer and question ids are boxed Integers and stay null when their keys are absent, so
     * unboxing them needs a null check.
     */
    @SerializedName("SurveyAnswerId")
    @Expose
    private Integer surveyAnswerId;
    @SerializedName("SurveyId")
    @Expose
    private Integer surveyId;
    @SerializedName("SurveyName")
    @Expose
    private String surveyName;
    @SerializedName("SurveyQuestion")
    @Expose
    private String surveyQuestion;
    @SerializedName("SurveyQuestionId")
    @Expose
    private Integer surveyQuestionId;
    /**
     * Question and survey types are kept as raw Strings; this class does not check them against
     * any set of values.
     */
    @SerializedName("SurveyQuestionType")
    @Expose
    private String surveyQuestionType;
    @SerializedName("SurveyType")
    @Expose
    private String surveyType;
    /**
     * Changed only by Gson on parse or by setUploadStatus; no other method here touches it.
     */
    @SerializedName("UploadStatus")
    @Expose
    private Integer uploadStatus;

    String correct_answer_id="",cam_image="",common_id="";

    /**
     * 
     * @return
     * The imageAllow
     */
    public Boolean getImageAllow() {
        return imageAllow;
    }

    /**
     * 
     * @param imageAllow
     * The ImageAllow
     */
    public void setImageAllow(Boolean imageAllow) {
        this.imageAllow = imageAllow;
    }

    /**
     * 
     * @return
     * The surveyAnswer
     */
    public String getSurveyAnswer() {
        return surveyAnswer;
    }

    /**
     * 
     * @param surveyAnswer
     * The SurveyAnswer
     */
    public void setSurveyAnswer(String surveyAnswer) {
        this.surveyAnswer = surveyAnswer;
    }

    /**
     * 
     * @return
     * The surveyAnswerId
     */
    public Integer getSurveyAnswerId() {
        return surveyAnswerId;
    }

    /**
     * 
     * @param surveyAnswerId
     * The SurveyAnswerId
     */
    public void setSurveyAnswerId(Integer surveyAnswerId) {
        this.surveyAnswerId = surveyAnswerId;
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
     * The surveyName
     */
    public String getSurveyName() {
        return surveyName;
    }

    /**
     * 
     * @param surveyName
     * The SurveyName
     */
    public void setSurveyName(String surveyName) {
        this.surveyName = surveyName;
    }

    /**
     * 
     * @return
     * The surveyQuestion
     */
    public String getSurveyQuestion() {
        return surveyQuestion;
    }

    /**
     * 
     * @param surveyQuestion
     * The SurveyQuestion
     */
    public void setSurveyQuestion(String surveyQuestion) {
        this.surveyQuestion = surveyQuestion;
    }

    /**
     * 
     * @return
     * The surveyQuestionId
     */
    public Integer getSurveyQuestionId() {
        return surveyQuestionId;
    }

    /**
     * 
     * @param surveyQuestionId
     * The SurveyQuestionId
     */
    public void setSurveyQuestionId(Integer surveyQuestionId) {
        this.surveyQuestionId = surveyQuestionId;
    }

    /**
     * 
     * @return
     * The surveyQuestionType
     */
    public String getSurveyQuestionType() {
        return surveyQuestionType;
    }

    /**
     * 
     * @param surveyQuestionType
     * The SurveyQuestionType
     */
    public void setSurveyQuestionType(String surveyQuestionType) {
        this.surveyQuestionType = surveyQuestionType;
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

    /**
     * 
     * @return
     * The uploadStatus
     */
    public Integer getUploadStatus() {
        return uploadStatus;
    }

    /**
     * 
     * @param uploadStatus
     * The UploadStatus
     */
    public void setUploadStatus(Integer uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    /**
     * Returns the empty string until setCam_image stores something.
     */
    public String getCam_image() {
        return cam_image;
    }

    public String getCommon_id() {
        return common_id;
    }

    public String getCorrect_answer_id() {
        return correct_answer_id;
    }

    public void setCam_image(String cam_image) {
        this.cam_image = cam_image;
    }

    public void setCommon_id(String common_id) {
        this.common_id = common_id;
    }

    public void setCorrect_answer_id(String correct_answer_id) {
        this.correct_answer_id = correct_answer_id;
    }

}
