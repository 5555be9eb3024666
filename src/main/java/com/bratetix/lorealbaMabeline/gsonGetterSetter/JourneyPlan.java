/*
 * Keeps one journey-plan row in two layers. Gson fills one layer from the JSON keys named in
 * @SerializedName. The other is the unannotated String fields, from counter_img_onefor_ba down to
 * user_type, which are set through setters. Field types decide what a missing key gives: boxed
 * Integer fields stay null, while int and double fields stay 0 or 0.0. Setters for the boxed
 * fields take a primitive, so any value set by hand is autoboxed and never null. Every field is a
 * String, a boxed number or a primitive, so the whole row survives Java serialization.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One row of the "Mapping_JourneyPlan" download (the counter and visit of the day); the image,
 * transaction and upload fields are filled locally.
 */
public class JourneyPlan implements Serializable {

    /**
     * Integer, unlike most of the other ids, so a row without StoreId keeps null; getStoreId hands
     * that null back, and unboxing it into an int throws NullPointerException.
     */
    @SerializedName("StoreId")
    @Expose
    private Integer storeId;
    /**
     * Primitive int, so an absent or null CounterId leaves 0, the same as a real id of 0; a 0 here
     * does not prove the key was sent.
     */
    @SerializedName("CounterId")
    @Expose
    private int counterId;
    @SerializedName("EmpId")
    @Expose
    private int empId;
    /**
     * chainId, cityId, channelId, storeTypeId and classId follow the same rule as counterId:
     * missing keys read as 0, while their matching name fields read as null.
     */
    @SerializedName("ChainId")
    @Expose
    private int chainId;
    @SerializedName("ChainName")
    @Expose
    private String chainName;
    @SerializedName("StoreName")
    @Expose
    private String storeName;
    @SerializedName("Address")
    @Expose
    private String address;
    @SerializedName("Location")
    @Expose
    private String location;
    @SerializedName("Landmark")
    @Expose
    private String landmark;
    @SerializedName("CityId")
    @Expose
    private int cityId;
    @SerializedName("CityName")
    @Expose
    private String cityName;
    @SerializedName("CounterName")
    @Expose
    private String counterName;
    @SerializedName("IMEI")
    @Expose
    private String imei;
    @SerializedName("ChannelId")
    @Expose
    private int channelId;
    @SerializedName("ChannelName")
    @Expose
    private String channelName;
    @SerializedName("StoreTypeId")
    @Expose
    private int storeTypeId;
    @SerializedName("StoreTypeName")
    @Expose
    private String storeTypeName;
    @SerializedName("ClassId")
    @Expose
    private int classId;
    @SerializedName("ClassName")
    @Expose
    private String className;
    /**
     * counterGroupId, MID, BID and both GeoFencing fields are Integer, so each may come back null
     * from its getter when the server omits it.
     */
    @SerializedName("CounterGroupId")
    @Expose
    private Integer counterGroupId;
    /**
     * The two upload statuses are kept as raw Strings from the server; counterUploadStatus and
     * bAUploadStatus come from separate keys, and setting one does not change the other.
     */
    @SerializedName("CounterUploadStatus")
    @Expose
    private String counterUploadStatus;
    @SerializedName("BAUploadStatus")
    @Expose
    private String bAUploadStatus;
    @SerializedName("MID")
    @Expose
    private Integer mid;
    @SerializedName("BID")
    @Expose
    private Integer bid;
    @SerializedName("RefImage")
    @Expose
    private String refImage;
    @SerializedName("ProfileImage1")
    @Expose
    private String profileImage1;
    @SerializedName("ProfileImage2")
    @Expose
    private String profileImage2;
    /**
     * Counter dimensions are doubles, so a missing key yields 0.0, and a value such as 2.5 keeps
     * its fraction.
     */
    @SerializedName("Counterlength")
    @Expose
    private double counterlength;
    @SerializedName("Counterwidth")
    @Expose
    private double counterwidth;
    @SerializedName("SetupDate")
    @Expose
    private String setupDate;
    @SerializedName("VisitDate")
    @Expose
    private String visitDate;
    @SerializedName("UserId")
    @Expose
    private String userId;
    /**
     * Latitude and Longitude default to 0.0 when absent, and 0.0, 0.0 is itself a valid point, so
     * these fields alone can't show that no coordinates came.
     */
    @SerializedName("Latitude")
    @Expose
    private double latitude;
    @SerializedName("Longitude")
    @Expose
    private double longitude;
    @SerializedName("GeoTag")
    @Expose
    private String geoTag;
    @SerializedName("GeoFencingRadius")
    @Expose
    private Integer geoFencingRadius;
    @SerializedName("GeoFencingAllow")
    @Expose
    private Integer geoFencingAllow;
    /**
     * Checkout is a String from the server, not a boolean, so callers compare its text.
     */
    @SerializedName("Checkout")
    @Expose
    private String checkout;
    private String counter_img_onefor_ba;
    private String counter_img_two_for_ba;
    private String presetup_img_one_str;
    private String presetup_img_two_str;
    private String postsetup_img_one_str;
    private String postsetup_img_two_str;
    /**
     * transId starts null and is set only by setTransId.
     */
    private String transId;
    private String upload_status_ba;
    private String user_type;

    /**
     * Returns the boxed value, so it can return null when StoreId was not sent, unlike
     * getCounterId, which always returns a number.
     */
    public Integer getStoreId() {
        return storeId;
    }

    /**
     * Takes an int, which is autoboxed, so after this call getStoreId never returns null.
     */
    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public int getCounterId() {
        return counterId;
    }

    public void setCounterId(int counterId) {
        this.counterId = counterId;
    }

    public int getEmpId() {
        return empId;
    }

    public void setEmpId(int empId) {
        this.empId = empId;
    }

    public int getChainId() {
        return chainId;
    }

    public void setChainId(int chainId) {
        this.chainId = chainId;
    }

    public String getChainName() {
        return chainName;
    }

    public void setChainName(String chainName) {
        this.chainName = chainName;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLandmark() {
        return landmark;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCounterName() {
        return counterName;
    }

    public void setCounterName(String counterName) {
        this.counterName = counterName;
    }

    /**
     * The name keeps the upper-case JSON key "IMEI", and the value is stored exactly as sent.
     */
    public String getIMEI() {
        return imei;
    }

    public void setIMEI(String imei) {
        this.imei = imei;
    }

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public int getStoreTypeId() {
        return storeTypeId;
    }

    public void setStoreTypeId(int storeTypeId) {
        this.storeTypeId = storeTypeId;
    }

    public String getStoreTypeName() {
        return storeTypeName;
    }

    public void setStoreTypeName(String storeTypeName) {
        this.storeTypeName = storeTypeName;
    }

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public Integer getCounterGroupId() {
        return counterGroupId;
    }

    /**
     * Autoboxes the int, so counterGroupId is non-null after this call whatever Gson left there
     * before.
     */
    public void setCounterGroupId(int counterGroupId) {
        this.counterGroupId = counterGroupId;
    }

    public String getCounterUploadStatus() {
        return counterUploadStatus;
    }

    public void setCounterUploadStatus(String counterUploadStatus) {
        this.counterUploadStatus = counterUploadStatus;
    }

    /**
     * Maps the "BAUploadStatus" key into bAUploadStatus; the lower-case b in the field does not
     * change the JSON name.
     */
    public String getBAUploadStatus() {
        return bAUploadStatus;
    }

    public void setBAUploadStatus(String bAUploadStatus) {
        this.bAUploadStatus = bAUploadStatus;
    }

    /**
     * MID and BID are returned boxed and may be null; setMID and setBID below autobox their int
     * argument.
     */
    public Integer getMID() {
        return mid;
    }

    public void setMID(int mid) {
        this.mid = mid;
    }

    public Integer getBID() {
        return bid;
    }

    public void setBID(int bid) {
        this.bid = bid;
    }

    public String getRefImage() {
        return refImage;
    }

    public void setRefImage(String refImage) {
        this.refImage = refImage;
    }

    public String getProfileImage1() {
        return profileImage1;
    }

    public void setProfileImage1(String profileImage1) {
        this.profileImage1 = profileImage1;
    }

    public String getProfileImage2() {
        return profileImage2;
    }

    public void setProfileImage2(String profileImage2) {
        this.profileImage2 = profileImage2;
    }

    public double getCounterlength() {
        return counterlength;
    }

    public void setCounterlength(double counterlength) {
        this.counterlength = counterlength;
    }

    public double getCounterwidth() {
        return counterwidth;
    }

    public void setCounterwidth(double counterwidth) {
        this.counterwidth = counterwidth;
    }

    public String getSetupDate() {
        return setupDate;
    }

    public void setSetupDate(String setupDate) {
        this.setupDate = setupDate;
    }

    /**
     * VisitDate and SetupDate are Strings taken as sent, so no date parsing or format check
     * happens here.
     */
    public String getVisitDate() {
        return visitDate;
    }

    public void setVisitDate(String visitDate) {
        this.visitDate = visitDate;
    }

    /**
     * UserId is a String here even though EmpId is an int, so the two are not interchangeable
     * without conversion.
     */
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getGeoTag() {
        return geoTag;
    }

    public void setGeoTag(String geoTag) {
        this.geoTag = geoTag;
    }

    public Integer getGeoFencingRadius() {
        return geoFencingRadius;
    }

    /**
     * Takes an int like the other boxed setters; for example, setGeoFencingRadius(100) makes
     * getGeoFencingRadius() return Integer 100 instead of null.
     */
    public void setGeoFencingRadius(int geoFencingRadius) {
        this.geoFencingRadius = geoFencingRadius;
    }

    public Integer getGeoFencingAllow() {
        return geoFencingAllow;
    }

    public void setGeoFencingAllow(int geoFencingAllow) {
        this.geoFencingAllow = geoFencingAllow;
    }

    public String getCheckout() {
        return checkout;
    }

    public void setCheckout(String checkout) {
        this.checkout = checkout;
    }

    /**
     * The counter, pre-setup and post-setup image fields are plain Strings with no JSON key of
     * their own, and each starts null until its setter runs.
     */
    public String getCounter_img_onefor_ba() {
        return counter_img_onefor_ba;
    }

    public void setCounter_img_onefor_ba(String counter_img_onefor_ba) {
        this.counter_img_onefor_ba = counter_img_onefor_ba;
    }

    public String getCounter_img_two_for_ba() {
        return counter_img_two_for_ba;
    }

    public void setCounter_img_two_for_ba(String counter_img_two_for_ba) {
        this.counter_img_two_for_ba = counter_img_two_for_ba;
    }

    public String getPresetup_img_one_str() {
        return presetup_img_one_str;
    }

    public void setPresetup_img_one_str(String presetup_img_one_str) {
        this.presetup_img_one_str = presetup_img_one_str;
    }

    public String getPresetup_img_two_str() {
        return presetup_img_two_str;
    }

    public void setPresetup_img_two_str(String presetup_img_two_str) {
        this.presetup_img_two_str = presetup_img_two_str;
    }

    public String getPostsetup_img_one_str() {
        return postsetup_img_one_str;
    }

    public void setPostsetup_img_one_str(String postsetup_img_one_str) {
        this.postsetup_img_one_str = postsetup_img_one_str;
    }

    public String getPostsetup_img_two_str() {
        return postsetup_img_two_str;
    }

    public void setPostsetup_img_two_str(String postsetup_img_two_str) {
        this.postsetup_img_two_str = postsetup_img_two_str;
    }

    public String getTransId() {
        return transId;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public void setUpload_status_ba(String upload_status_ba) {
        this.upload_status_ba = upload_status_ba;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }
}
