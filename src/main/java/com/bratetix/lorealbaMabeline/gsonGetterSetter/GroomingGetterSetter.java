/*
 * Holds one grooming record: a transaction id, a user id, a visit date, an image string and a time
 * string for each of the morning, noon and evening slots, and an upload status. It has no Gson
 * annotations and implements Serializable, so Java serialization can carry the whole object.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import java.io.Serializable;

public class GroomingGetterSetter implements Serializable {
    /**
     * Every field starts as an empty string rather than null, so a getter returns "" for anything
     * never set, except upload_status, which starts as "N". The fields have package access, so
     * classes in this package can read or change them without the accessors.
     */
    String TransId = "", user_Id = "", visit_date = "", morning_groom_img_str = "", noon_groom_img_str = "", evenning_groom_img_str = "",
            morning_groom_time_str = "", noon_groom_time_str = "", evenning_groom_time_str = "",upload_status = "N";

    public String getEvenning_groom_img_str() {
        return evenning_groom_img_str;
    }

    public String getEvenning_groom_time_str() {
        return evenning_groom_time_str;
    }

    public String getMorning_groom_img_str() {
        return morning_groom_img_str;
    }

    public String getMorning_groom_time_str() {
        return morning_groom_time_str;
    }

    public String getNoon_groom_img_str() {
        return noon_groom_img_str;
    }

    public String getNoon_groom_time_str() {
        return noon_groom_time_str;
    }

    public String getTransId() {
        return TransId;
    }

    public String getUpload_status() {
        return upload_status;
    }

    public String getUser_Id() {
        return user_Id;
    }

    public String getVisit_date() {
        return visit_date;
    }

    public void setEvenning_groom_img_str(String evenning_groom_img_str) {
        this.evenning_groom_img_str = evenning_groom_img_str;
    }

    public void setEvenning_groom_time_str(String evenning_groom_time_str) {
        this.evenning_groom_time_str = evenning_groom_time_str;
    }

    public void setMorning_groom_img_str(String morning_groom_img_str) {
        this.morning_groom_img_str = morning_groom_img_str;
    }

    public void setMorning_groom_time_str(String morning_groom_time_str) {
        this.morning_groom_time_str = morning_groom_time_str;
    }

    public void setNoon_groom_img_str(String noon_groom_img_str) {
        this.noon_groom_img_str = noon_groom_img_str;
    }

    public void setNoon_groom_time_str(String noon_groom_time_str) {
        this.noon_groom_time_str = noon_groom_time_str;
    }

    /**
     * The parameter is transId and the field is TransId, so the plain assignment needs no this to
     * tell them apart.
     */
    public void setTransId(String transId) {
        TransId = transId;
    }

    /**
     * Passing null replaces the "N" default, and getUpload_status then returns null.
     */
    public void setUpload_status(String upload_status) {
        this.upload_status = upload_status;
    }

    public void setUser_Id(String user_Id) {
        this.user_Id = user_Id;
    }

    public void setVisit_date(String visit_date) {
        this.visit_date = visit_date;
    }
}
