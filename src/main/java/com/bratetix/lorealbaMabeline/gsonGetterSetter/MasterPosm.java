/*
 * Holds one POSM element in two parts. Gson maps the four annotated server fields by the keys in
 * @SerializedName. Code sets the six unannotated String fields later through setters. posmId and
 * posmTypeId are ints, so a missing key leaves 0, while the Strings stay null. Being Serializable
 * with only String and int fields, a filled element can be passed whole through Java
 * serialization.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One visibility element, from the "Master_Posm" download; the answer fields are filled on the
 * visibility screen.
 */
public class MasterPosm implements Serializable {

    @SerializedName("Posm")
    @Expose
    private String posm;
    /**
     * A posmId of 0 means either a real id 0 or an absent key; the two can't be told apart here.
     */
    @SerializedName("PosmId")
    @Expose
    private int posmId;
    @SerializedName("PosmTypeId")
    @Expose
    private int posmTypeId;
    @SerializedName("RefImage")
    @Expose
    private String refImage;
    private String promotion_currect_ans;
    private String promotion_currect_ans_Id;
    private String promotion_exists_state;
    private String promotion_img;
    /**
     * transId and userId start null and are set only through their setters.
     */
    private String transId;
    private String userId;

    public String getPosm() {
        return posm;
    }

    public void setPosm(String posm) {
        this.posm = posm;
    }

    public int getPosmId() {
        return posmId;
    }

    public void setPosmId(int posmId) {
        this.posmId = posmId;
    }

    public int getPosmTypeId() {
        return posmTypeId;
    }

    public void setPosmTypeId(int posmTypeId) {
        this.posmTypeId = posmTypeId;
    }

    public String getRefImage() {
        return refImage;
    }

    public void setRefImage(String refImage) {
        this.refImage = refImage;
    }

    public String getPromotion_currect_ans() {
        return promotion_currect_ans;
    }

    public void setPromotion_currect_ans(String promotion_currect_ans) {
        this.promotion_currect_ans = promotion_currect_ans;
    }

    public String getPromotion_currect_ans_Id() {
        return promotion_currect_ans_Id;
    }

    public void setPromotion_currect_ans_Id(String promotion_currect_ans_Id) {
        this.promotion_currect_ans_Id = promotion_currect_ans_Id;
    }

    public String getPromotion_exists_state() {
        return promotion_exists_state;
    }

    public void setPromotion_exists_state(String promotion_exists_state) {
        this.promotion_exists_state = promotion_exists_state;
    }

    public String getPromotion_img() {
        return promotion_img;
    }

    public void setPromotion_img(String promotion_img) {
        this.promotion_img = promotion_img;
    }

    public String getTransId() {
        return transId;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
