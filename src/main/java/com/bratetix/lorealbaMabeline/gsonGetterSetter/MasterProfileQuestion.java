/*
 * Holds one profile question together with its answer and category, parsed by Gson from the
 * capitalised keys shown. Identifiers and the TBA, BA and ME values are Integer rather than int,
 * so a key that is missing or null in the payload leaves null instead of 0.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MasterProfileQuestion implements Serializable {
    @Expose
    @SerializedName("QuestionId")
    private Integer questionId;
    @Expose
    @SerializedName("Question")
    private String question;
    @Expose
    @SerializedName("QuestionType")
    private String questionType;
    @Expose
    @SerializedName("AnswerId")
    private Integer answerId;
    @Expose
    @SerializedName("Answer")
    private String answer;
    @Expose
    @SerializedName("CategoryId")
    private Integer categoryId;
    @Expose
    @SerializedName("Category")
    private String category;
    @Expose
    @SerializedName("TBA")
    private Integer tBA;
    @Expose
    @SerializedName("BA")
    private Integer bA;
    @Expose
    @SerializedName("ME")
    private Integer mE;

    /**
     * Returns the boxed value as parsed. Assigning it straight to an int throws
     * NullPointerException when the payload had no QuestionId.
     */
    public Integer getQuestionId() {
        return questionId;
    }

    public void setQuestionId(Integer questionId) {
        this.questionId = questionId;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getQuestionType() {
        return questionType;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public Integer getAnswerId() {
        return answerId;
    }

    public void setAnswerId(Integer answerId) {
        this.answerId = answerId;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public Integer getTBA() {
        return tBA;
    }

    public void setTBA(Integer tBA) {
        this.tBA = tBA;
    }

    public Integer getBA() {
        return bA;
    }

    public void setBA(Integer bA) {
        this.bA = bA;
    }

    public Integer getME() {
        return mE;
    }

    public void setME(Integer mE) {
        this.mE = mE;
    }

}
