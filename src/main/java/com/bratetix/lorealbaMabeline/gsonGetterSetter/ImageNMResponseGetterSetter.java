/*
 * Pairs two strings, imgNAME and IMGRESPONSE, through getters and setters; both start null and
 * have package access.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

public class ImageNMResponseGetterSetter {
    String imgNAME, IMGRESPONSE;

    public String getIMGRESPONSE() {
        return IMGRESPONSE;
    }

    public String getImgNAME() {
        return imgNAME;
    }

    public void setIMGRESPONSE(String imgResponse) {
        IMGRESPONSE = imgResponse;
    }

    public void setImgNAME(String imgNAME) {
        this.imgNAME = imgNAME;
    }
}
