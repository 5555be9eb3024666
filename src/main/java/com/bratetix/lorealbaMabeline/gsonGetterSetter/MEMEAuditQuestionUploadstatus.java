/*
 * Holds one JSON record pairing an employee id and a quiz id with an upload status text, each
 * bound to a capitalised key by @SerializedName.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MEMEAuditQuestionUploadstatus {

    /**
     * The Integer ids stay null when their key is missing. Compare them with equals rather than
     * ==, because == tests identity and fails outside the small cached range.
     */
    @SerializedName("EmpId")
    @Expose
    private Integer empId;
    @SerializedName("QuizId")
    @Expose
    private Integer quizId;
    @SerializedName("UploadStatus")
    @Expose
    private String uploadStatus;

    public Integer getEmpId() {
        return empId;
    }

    public Integer getQuizId() {
        return quizId;
    }

    public String getUploadStatus() {
        return uploadStatus;
    }

    public void setEmpId(Integer empId) {
        this.empId = empId;
    }

    public void setQuizId(Integer quizId) {
        this.quizId = quizId;
    }

    public void setUploadStatus(String uploadStatus) {
        this.uploadStatus = uploadStatus;
    }
}
