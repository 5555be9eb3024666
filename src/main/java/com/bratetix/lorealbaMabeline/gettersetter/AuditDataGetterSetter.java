/*
 * Carries one audit answer as plain String fields, each set through its own setter and null until
 * then. The category id has no field of its own, since setMENU_ID and getCATEGORY_ID share
 * menu_id. Whatever is stored as the menu id is therefore what comes back as the category id.
 * Being Serializable, the whole answer can go through Java serialization as long as the sampling
 * list holds only serializable objects.
 */
package com.bratetix.lorealbaMabeline.gettersetter;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One answer of the BA profile audit. The category id is read back into MENU_ID, so
 * getCATEGORY_ID returns that value.
 */
public class AuditDataGetterSetter implements Serializable {

    private String question_id;
    private String question;
    private String answer_id;
    private String answer;
    private String answer_type;
    private String menu_id;
    private String keyaccount_id;
    private String spin_others_for_edt;
    /**
     * Starts as an empty list rather than null and has no setter, so it is never replaced; callers
     * add to it in place.
     */
    private ArrayList<Object> selectedSamplingData = new ArrayList<>();

    public String getQUESTION_ID() {
        return question_id;
    }

    public void setQUESTION_ID(String question_id) {
        this.question_id = question_id;
    }

    public String getQUESTION() {
        return question;
    }

    public void setQUESTION(String question) {
        this.question = question;
    }

    public String getANSWER_ID() {
        return answer_id;
    }

    public void setANSWER_ID(String answer_id) {
        this.answer_id = answer_id;
    }

    public String getANSWER() {
        return answer;
    }

    public void setANSWER(String answer) {
        this.answer = answer;
    }

    public String getANSWER_TYPE() {
        return answer_type;
    }

    public void setANSWER_TYPE(String answer_type) {
        this.answer_type = answer_type;
    }

    public void setMENU_ID(String menu_id) {
        this.menu_id = menu_id;
    }

    public String getCATEGORY_ID() {
        return menu_id;
    }

    public void setKEYACCOUNT_ID(String keyaccount_id) {
        this.keyaccount_id = keyaccount_id;
    }

    public String getSpin_others_for_edt() {
        return spin_others_for_edt;
    }

    public void setSpin_others_for_edt(String spin_others_for_edt) {
        this.spin_others_for_edt = spin_others_for_edt;
    }

    /**
     * Returns the field itself, so changes made through the returned list show up in this object.
     */
    public ArrayList<Object> getSelectedSamplingData() {
        return selectedSamplingData;
    }
}
