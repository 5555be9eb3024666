/*
 * Holds one answer an employee gave to a profile question, as read from or written to JSON by
 * Gson: the question and answer ids, the answer text and a separate othersValue text. It is
 * Serializable, and every field is a String or a boxed number, so a record can be passed in
 * serialized form.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MasterBAProfile implements Serializable {

    @SerializedName("Answer")
    @Expose
    private String answer;
    @SerializedName("AnswerId")
    @Expose
    private Integer answerId;
    @SerializedName("EmpId")
    @Expose
    private Integer empId;
    /**
     * Kept apart from answer under its own JSON key, "OthersValue", and a reply missing that key
     * leaves it null.
     */
    @SerializedName("OthersValue")
    @Expose
    private String othersValue;
    @SerializedName("QuestionId")
    @Expose
    private Integer questionId;

    public String getAnswer() {
        return answer;
    }

    public Integer getAnswerId() {
        return answerId;
    }

    public Integer getEmpId() {
        return empId;
    }

    public String getOthersValue() {
        return othersValue;
    }

    public Integer getQuestionId() {
        return questionId;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setAnswerId(Integer answerId) {
        this.answerId = answerId;
    }

    public void setEmpId(Integer empId) {
        this.empId = empId;
    }

    public void setOthersValue(String othersValue) {
        this.othersValue = othersValue;
    }

    public void setQuestionId(Integer questionId) {
        this.questionId = questionId;
    }

}
