/*
 * Holds one counter profile record: visit date, user id, setup date, ageing, width and height,
 * plus two image values. Accessors only read or write their own field, and dates and dimensions
 * stay strings that are never parsed here. img1 and img2 start empty while every other field
 * starts null. Unlike BaProfileGetterSetter, this class is not Serializable.
 */
package com.bratetix.lorealbaMabeline.gettersetter;

public class CounterProfileGetterSetter {

    String visitDate;
    String userId;
    String setupDate;
    String counterAgeing;
    String counterDimensionsWidth;
    String counterDimensionsHight;
    /**
     * The empty default lets callers test an image with isEmpty without a null check, as long as
     * no null is passed to the setter; the other fields need a null check.
     */
    String img1 = "";
    String img2 ="";

    public String getVisitDate() {
        return visitDate;
    }

    public String getUserId() {
        return userId;
    }

    public String getSetupDate() {
        return setupDate;
    }

    public String getCounterAgeing() {
        return counterAgeing;
    }

    public String getCounterDimensionsWidth() {
        return counterDimensionsWidth;
    }

    public String getCounterDimensionsHight() {
        return counterDimensionsHight;
    }

    public String getImg1() {
        return img1;
    }

    public String getImg2() {
        return img2;
    }

    public void setVisitDate(String visitDate) {
        this.visitDate = visitDate;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setSetupDate(String setupDate) {
        this.setupDate = setupDate;
    }

    public void setCounterAgeing(String counterAgeing) {
        this.counterAgeing = counterAgeing;
    }

    public void setCounterDimensionsWidth(String counterDimensionsWidth) {
        this.counterDimensionsWidth = counterDimensionsWidth;
    }

    public void setCounterDimensionsHight(String counterDimensionsHight) {
        this.counterDimensionsHight = counterDimensionsHight;
    }

    public void setImg1(String img1) {
        this.img1 = img1;
    }

    public void setImg2(String img2) {
        this.img2 = img2;
    }
}
