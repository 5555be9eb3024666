/*
 * A Gson model filled by the @SerializedName keys, with @Expose marking the fields that take part
 * when Gson is built to require that annotation. The five unannotated fields at the end hold
 * screen state set through their setters. Serializable, so a question can be put in an Intent or
 * Bundle together with its ans list of the same type.
 */
package com.bratetix.lorealbaMabeline.checkout;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One question and answer row of the "Master_CheckoutQuestion" download. On the checkout screen a
 * question holds its answers in Ans and the chosen answer and photos in the remaining fields.
 */
public class MasterCheckoutQuestion implements Serializable {

    /**
     * Boxed, so a row without CategoryId reads as null rather than 0. The same holds for
     * questionId and answerId.
     */
    @SerializedName("CategoryId")
    @Expose
    private Integer categoryId;
    @SerializedName("Category")
    @Expose
    private String category;
    @SerializedName("QuestionId")
    @Expose
    private Integer questionId;
    @SerializedName("Question")
    @Expose
    private String question;
    @SerializedName("QuestionType")
    @Expose
    private String questionType;
    /**
     * Primitive booleans and ints default to false and 0 when the key is absent from the JSON, so
     * a missing MinLength reads the same as a zero limit.
     */
    @SerializedName("QuestionImageAllow")
    @Expose
    private boolean questionImageAllow;
    @SerializedName("QuestionImageMandatory")
    @Expose
    private boolean questionImageMandatory;
    @SerializedName("QEnable")
    @Expose
    private boolean qEnable;
    /**
     * lengthValidation, MinLength and MaxLength are only stored here; this class enforces no
     * length itself.
     */
    @SerializedName("LengthValidation")
    @Expose
    private boolean lengthValidation;
    @SerializedName("MinLength")
    @Expose
    private int minLength;
    @SerializedName("MaxLength")
    @Expose
    private int maxLength;
    /**
     * AnswerId and Answer describe the answer held by this row, beside the question fields above.
     */
    @SerializedName("AnswerId")
    @Expose
    private Integer answerId;
    @SerializedName("Answer")
    @Expose
    private String answer;
    @SerializedName("ImageAllow")
    @Expose
    private boolean imageAllow;
    @SerializedName("ImageAllowMandatory")
    @Expose
    private boolean imageAllowMandatory;
    /**
     * questionEnable and questionDisable are kept as raw strings; nothing here parses them.
     */
    @SerializedName("QuestionEnable")
    @Expose
    private String questionEnable;
    @SerializedName("QuestionDisable")
    @Expose
    private String questionDisable;
    /**
     * ans starts null, so callers must check it before iterating.
     */
    private ArrayList<MasterCheckoutQuestion> ans;
    private String ansImg;
    private String correct_ans;
    /**
     * Boxed and null until setCorrect_ansId is called, so a caller can tell "nothing chosen" apart
     * from an id of 0.
     */
    private Integer correct_ansId;
    private String questionImg;

    /**
     * Returns the boxed value, so assigning it to an int throws NullPointerException when the key
     * was missing.
     */
    public Integer getCategoryId() {
        return categoryId;
    }

    public String getCategory() {
        return category;
    }

    public Integer getQuestionId() {
        return questionId;
    }

    /**
     * Takes a primitive int, so a setter can never put null back into the boxed field. The same
     * holds for setAnswerId and setCorrect_ansId.
     */
    public void setQuestionId(int questionId) {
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

    public boolean getQuestionImageAllow() {
        return questionImageAllow;
    }

    public void setQuestionImageAllow(boolean questionImageAllow) {
        this.questionImageAllow = questionImageAllow;
    }

    public boolean getQuestionImageMandatory() {
        return questionImageMandatory;
    }

    public void setQuestionImageMandatory(boolean questionImageMandatory) {
        this.questionImageMandatory = questionImageMandatory;
    }

    /**
     * There is no setter: qEnable, categoryId and category are set only by Gson.
     */
    public boolean getQEnable() {
        return qEnable;
    }

    public boolean getLengthValidation() {
        return lengthValidation;
    }

    public void setLengthValidation(boolean lengthValidation) {
        this.lengthValidation = lengthValidation;
    }

    public int getMinLength() {
        return minLength;
    }

    public void setMinLength(int minLength) {
        this.minLength = minLength;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public Integer getAnswerId() {
        return answerId;
    }

    public void setAnswerId(int answerId) {
        this.answerId = answerId;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public boolean getImageAllow() {
        return imageAllow;
    }

    public void setImageAllow(boolean imageAllow) {
        this.imageAllow = imageAllow;
    }

    public boolean getImageAllowMandatory() {
        return imageAllowMandatory;
    }

    public void setImageAllowMandatory(boolean imageAllowMandatory) {
        this.imageAllowMandatory = imageAllowMandatory;
    }

    public String getQuestionEnable() {
        return questionEnable;
    }

    public void setQuestionEnable(String questionEnable) {
        this.questionEnable = questionEnable;
    }

    public String getQuestionDisable() {
        return questionDisable;
    }

    public void setQuestionDisable(String questionDisable) {
        this.questionDisable = questionDisable;
    }

    /**
     * Returns the list itself, not a copy, so changes made through it change this question.
     */
    public ArrayList<MasterCheckoutQuestion> getAns() {
        return ans;
    }

    public void setAns(ArrayList<MasterCheckoutQuestion> ans) {
        this.ans = ans;
    }

    public String getAnsImg() {
        return ansImg;
    }

    public void setAnsImg(String ansImg) {
        this.ansImg = ansImg;
    }

    public String getCorrect_ans() {
        return correct_ans;
    }

    public void setCorrect_ans(String correct_ans) {
        this.correct_ans = correct_ans;
    }

    public Integer getCorrect_ansId() {
        return correct_ansId;
    }

    public void setCorrect_ansId(int correct_ansId) {
        this.correct_ansId = correct_ansId;
    }

    public String getQuestionImg() {
        return questionImg;
    }

    public void setQuestionImg(String questionImg) {
        this.questionImg = questionImg;
    }
}
