/*
 * Holds the single value Gson reads from the JSON key Notice_Board_Url; the getter returns it as
 * received, and it is null until parsed or set.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NoticeBoard {

    @SerializedName("Notice_Board_Url")
    @Expose
    private String noticeBoardUrl;

    /**
     * 
     * @return
     * The noticeBoardUrl
     */
    public String getNoticeBoardUrl() {
        return noticeBoardUrl;
    }

    /**
     * 
     * @param noticeBoardUrl
     * The Notice_Board_Url
     */
    public void setNoticeBoardUrl(String noticeBoardUrl) {
        this.noticeBoardUrl = noticeBoardUrl;
    }

}
