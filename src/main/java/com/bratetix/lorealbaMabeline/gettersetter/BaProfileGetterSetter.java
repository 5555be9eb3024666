/*
 * Holds one profile record as a Serializable bean: answer fields tied to a question and answer id,
 * contact details, date of birth, a profile image path and a list of AuditDataGetterSetter
 * entries. Each accessor reads or writes its own field with no checks or conversion. The
 * constructor sets the list to an empty ArrayList so callers can add to it straight away. Every
 * other string starts null except profileImage, which starts empty.
 */
package com.bratetix.lorealbaMabeline.gettersetter;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Java serialization also writes BaProfileList, so each element in it must be Serializable for the
 * write to succeed.
 */
public class BaProfileGetterSetter implements Serializable {

    String answer_type;
    String visitDate;
    String userId;
    String counterId;
    String answer_id;
    String question_id;

    public String getAnswer_type() {
        return answer_type;
    }

    public String getVisitDate() {
        return visitDate;
    }

    public String getUserId() {
        return userId;
    }

    public String getCounterId() {
        return counterId;
    }

    public String getAnswer_id() {
        return answer_id;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public void setAnswer_type(String answer_type) {
        this.answer_type = answer_type;
    }

    public void setVisitDate(String visitDate) {
        this.visitDate = visitDate;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCounterId(String counterId) {
        this.counterId = counterId;
    }

    public void setAnswer_id(String answer_id) {
        this.answer_id = answer_id;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    String answer;
    String address;
    String mobile;
    String email_address;

    public String getAnswer() {
        return answer;
    }

    public String getAddress() {
        return address;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail_address() {
        return email_address;
    }

    public String getInstagram_address() {
        return instagram_address;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setEmail_address(String email_address) {
        this.email_address = email_address;
    }

    public void setInstagram_address(String instagram_address) {
        this.instagram_address = instagram_address;
    }

    String instagram_address;
    /**
     * Starts as an empty string, so a record without an image reads "" rather than null.
     */
    String profileImage = "";
    String dob;

    public String getProfileImage() {
        return profileImage;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public BaProfileGetterSetter() {
        BaProfileList = new ArrayList<AuditDataGetterSetter>();
    }

    ArrayList<AuditDataGetterSetter> BaProfileList;

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public ArrayList<AuditDataGetterSetter> getBaProfileList() {
        return BaProfileList;
    }

    /**
     * Keeps the caller's list itself, so later changes made through either reference are seen by
     * both; passing null makes getBaProfileList return null.
     */
    public void setBaProfileList(ArrayList<AuditDataGetterSetter> baProfileList) {
        BaProfileList = baProfileList;
    }
}
