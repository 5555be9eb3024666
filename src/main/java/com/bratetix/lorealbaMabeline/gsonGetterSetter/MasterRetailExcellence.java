/*
 * Describes one retail excellence item with its category, as Gson reads them from ItemCategoryId,
 * ItemCategoryName, ItemId and ItemName, plus an answer, user id and key id that other code sets.
 * It implements Serializable so whole objects can go through Java serialization; every field is a
 * String or Integer, both of which are serializable.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MasterRetailExcellence implements Serializable {

    @SerializedName("ItemCategoryId")
    @Expose
    private Integer itemCatId;
    @SerializedName("ItemCategoryName")
    @Expose
    private String itemCatName;
    @SerializedName("ItemId")
    @Expose
    private Integer itemId;
    @SerializedName("ItemName")
    @Expose
    private String itemName;

    /**
     * No Gson annotations: these three start as empty strings and are filled through setAnswer,
     * setUser_Id and setKeyId.
     */
    String answer="",User_Id="",KeyId="";

    /**
     * Leaves every field at its initial value: the four Gson fields null and the three extra
     * Strings empty.
     */
    public MasterRetailExcellence() {

    }

    public String getAnswer() {
        return answer;
    }

    public Integer getItemCatId() {
        return itemCatId;
    }

    public String getItemCatName() {
        return itemCatName;
    }

    public Integer getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public String getKeyId() {
        return KeyId;
    }

    public String getUser_Id() {
        return User_Id;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setItemCatId(Integer itemCatId) {
        this.itemCatId = itemCatId;
    }

    public void setItemCatName(String itemCatName) {
        this.itemCatName = itemCatName;
    }

    public void setItemId(Integer itemId) {
        this.itemId = itemId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    /**
     * The parameter differs from the field only in case, so KeyId here names the field without
     * needing this.
     */
    public void setKeyId(String keyId) {
        KeyId = keyId;
    }

    public void setUser_Id(String user_Id) {
        User_Id = user_Id;
    }


}
