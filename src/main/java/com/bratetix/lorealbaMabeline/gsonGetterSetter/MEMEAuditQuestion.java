/*
 * Carries one audit question as Gson reads it from JSON, with quiz, category, question and answer
 * identifiers plus a flag for whether an image may be attached. Beside the mapped fields it keeps
 * state the program sets itself: a selection flag, a nested list of the same type, and image, key,
 * user and visit-date strings. Because it is Serializable and the list holds the same type, a
 * question and its nested entries travel together as one serialized object.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class MEMEAuditQuestion implements Serializable {

    @SerializedName("Answer")
    @Expose
    private String answer;
    @SerializedName("AnswerId")
    @Expose
    private Integer answerId;
    @SerializedName("AuditType")
    @Expose
    private String auditType;
    @SerializedName("Category")
    @Expose
    private String category;
    @SerializedName("CategoryId")
    @Expose
    private Integer categoryId;
    /**
     * Boxed Boolean, so it is null when "ImageAllow" is absent, and a plain if on getImageAllow()
     * then throws on unboxing.
     */
    @SerializedName("ImageAllow")
    @Expose
    private Boolean imageAllow;
    @SerializedName("QuestionType")
    @Expose
    private String questionType;
    @SerializedName("Question")
    @Expose
    private String question;
    @SerializedName("QuestionId")
    @Expose
    private Integer questionId;
    @SerializedName("QuizId")
    @Expose
    private Integer quizId;
    @SerializedName("QuizName")
    @Expose
    private String quizName;

    boolean isSelected;

    /**
     * Starts empty rather than null, so callers can add to it at once, though setAnswerList can
     * still replace it with null.
     */
    ArrayList<MEMEAuditQuestion> answerList = new ArrayList<>();

    /**
     * These start as empty strings, so getters return "" until set. Gson runs these initializers
     * through the implicit no-arg constructor, so JSON that lacks the keys leaves them empty.
     */
    String str_audit_img = "";
    String keyId = "";
    String user_Id = "";
    String visit_date = "";

    public String getAnswer() {
        return answer;
    }

    public Integer getAnswerId() {
        return answerId;
    }

    /**
     * Returns the live list, not a copy, so changes made through it show in this object.
     */
    public ArrayList<MEMEAuditQuestion> getAnswerList() {
        return answerList;
    }

    public String getAuditType() {
        return auditType;
    }

    public String getCategory() {
        return category;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public Boolean getImageAllow() {
        return imageAllow;
    }

    public String getKeyId() {
        return keyId;
    }

    public String getQuestion() {
        return question;
    }

    public Integer getQuestionId() {
        return questionId;
    }

    public String getQuestionType() {
        return questionType;
    }

    public Integer getQuizId() {
        return quizId;
    }

    public String getQuizName() {
        return quizName;
    }

    public String getStr_audit_img() {
        return str_audit_img;
    }

    public String getUser_Id() {
        return user_Id;
    }

    public String getVisit_date() {
        return visit_date;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setAnswerId(Integer answerId) {
        this.answerId = answerId;
    }

    public void setAnswerList(ArrayList<MEMEAuditQuestion> answerList) {
        this.answerList = answerList;
    }

    public void setAuditType(String auditType) {
        this.auditType = auditType;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setImageAllow(Boolean imageAllow) {
        this.imageAllow = imageAllow;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setQuestionId(Integer questionId) {
        this.questionId = questionId;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public void setQuizId(Integer quizId) {
        this.quizId = quizId;
    }

    public void setQuizName(String quizName) {
        this.quizName = quizName;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setStr_audit_img(String str_audit_img) {
        this.str_audit_img = str_audit_img;
    }

    public void setUser_Id(String user_Id) {
        this.user_Id = user_Id;
    }

    public void setVisit_date(String visit_date) {
        this.visit_date = visit_date;
    }
}
