/*
 * Holds one survey question or one answer option, with the options of a question nested in
 * answerList as objects of this same class. Besides question and answer text and ids it carries
 * local fields for the visit date, answer text, correct answer id, camera image and upload status.
 * No JSON keys are mapped here, and the package-private fields can also be set directly by code in
 * the same package.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import java.util.ArrayList;

public class BASurveyGetterSetter {
    String SurveyId;
    String SurveyName;
    String SurveyQuestionId;
    String SurveyQuestionType;
    String SurveyQuestion;
    String SurveyAnswerId;
    /**
     * Empty-string defaults here, and "0" for ImageAllow, keep these getters from returning null
     * on a new object until a setter passes null; the id, name and type fields above start as
     * null.
     */
    String SurveyAnswer="";
    String SurveyType;
    String ImageAllow="0";
    String visit_date="";
    String correct_answer_id="";
    String cam_image="";
    String upload_status="";
    /**
     * Starts as an empty list so getAnswerList is non-null on a new object; setAnswerList replaces
     * it and accepts null.
     */
    ArrayList<BASurveyGetterSetter> answerList =new ArrayList<>();

    /**
     * Returns the stored list itself, so adding or removing options through it changes this
     * object.
     */
    public ArrayList<BASurveyGetterSetter> getAnswerList() {
        return answerList;
    }

    public String getCam_image() {
        return cam_image;
    }

    public String getCorrect_answer_id() {
        return correct_answer_id;
    }

    public String getImageAllow() {
        return ImageAllow;
    }

    public String getSurveyAnswer() {
        return SurveyAnswer;
    }

    public String getSurveyAnswerId() {
        return SurveyAnswerId;
    }

    public String getSurveyId() {
        return SurveyId;
    }

    public String getSurveyName() {
        return SurveyName;
    }

    public String getSurveyQuestion() {
        return SurveyQuestion;
    }

    public String getSurveyQuestionId() {
        return SurveyQuestionId;
    }

    public String getSurveyQuestionType() {
        return SurveyQuestionType;
    }

    public String getSurveyType() {
        return SurveyType;
    }

    public String getUpload_status() {
        return upload_status;
    }

    public String getVisit_date() {
        return visit_date;
    }

    public void setAnswerList(ArrayList<BASurveyGetterSetter> answerList) {
        this.answerList = answerList;
    }

    public void setCam_image(String cam_image) {
        this.cam_image = cam_image;
    }

    public void setCorrect_answer_id(String correct_answer_id) {
        this.correct_answer_id = correct_answer_id;
    }

    public void setImageAllow(String imageAllow) {
        ImageAllow = imageAllow;
    }

    public void setSurveyAnswer(String surveyAnswer) {
        SurveyAnswer = surveyAnswer;
    }

    public void setSurveyAnswerId(String surveyAnswerId) {
        SurveyAnswerId = surveyAnswerId;
    }

    public void setSurveyId(String surveyId) {
        SurveyId = surveyId;
    }

    public void setSurveyName(String surveyName) {
        SurveyName = surveyName;
    }

    public void setSurveyQuestion(String surveyQuestion) {
        SurveyQuestion = surveyQuestion;
    }

    public void setSurveyQuestionId(String surveyQuestionId) {
        SurveyQuestionId = surveyQuestionId;
    }

    public void setSurveyQuestionType(String surveyQuestionType) {
        SurveyQuestionType = surveyQuestionType;
    }

    public void setSurveyType(String surveyType) {
        SurveyType = surveyType;
    }

    public void setUpload_status(String upload_status) {
        this.upload_status = upload_status;
    }

    public void setVisit_date(String visit_date) {
        this.visit_date = visit_date;
    }
}
