/*
 * Bean for one login record: user id, mpin, password, visit date, login time, user type, checkout
 * flag and profile picture values. Accessors only read or write their own field. Most strings
 * start empty and user_checkout starts "0", but userId, mpin, password and visitDate start null,
 * so readers should expect null for those until they are set.
 */
package com.bratetix.lorealbaMabeline.gettersetter;

public class LoginGetterSetter {


    String userId;
    String mpin;
    String password;
    String visitDate;
    String img = "";
    String userLoginTym = "";
    String userType = "";
    /**
     * The "0" default gives the checkout flag a value before any setter runs.
     */
    String user_checkout = "0";
    /**
     * ProfilePath and Profile_Pic are separate fields with separate accessors; setting one leaves
     * the other unchanged.
     */
    String ProfilePath = "";

    public String getProfile_Pic() {
        return Profile_Pic;
    }

    public void setProfile_Pic(String profile_Pic) {
        Profile_Pic = profile_Pic;
    }

    String Profile_Pic = "";

    public String getProfilePath() {
        return ProfilePath;
    }

    public void setProfilePath(String profilePath) {
        ProfilePath = profilePath;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getUserLoginTym() {
        return userLoginTym;
    }

    public void setUserLoginTym(String userLoginTym) {
        this.userLoginTym = userLoginTym;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMpin() {
        return mpin;
    }

    public void setMpin(String mpin) {
        this.mpin = mpin;
    }

    public String getPassword() {
        return password;
    }

    public String getUser_checkout() {
        return user_checkout;
    }

    public void setUser_checkout(String user_checkout) {
        this.user_checkout = user_checkout;
    }

    /**
     * Stores the value unchanged; the parameter is spelled differently from the field, and
     * this.password is what receives it.
     */
    public void setPassword(String pasword) {
        this.password = pasword;
    }


    public String getVisitDate() {
        return visitDate;
    }

    public void setVisitDate(String visitDate) {
        this.visitDate = visitDate;
    }
}
