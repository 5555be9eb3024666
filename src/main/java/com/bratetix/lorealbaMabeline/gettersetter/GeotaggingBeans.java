/*
 * Bean for one geotag record: ids for bid, store and counter, a latitude and longitude pair, an
 * image value and a status, with accessors that read or write one field each.
 */
package com.bratetix.lorealbaMabeline.gettersetter;

public class GeotaggingBeans {
    String bid;
    String storeid;
    String counterId;
    /**
     * Public and primitive, so code can bypass the setters, and an unset coordinate reads 0.0,
     * which cannot be told apart from a real 0.0 reading.
     */
    public double Latitude;
    public double Longitude;
    /**
     * Also public, so direct writes and setter writes reach the same fields; both start null.
     */
    public String image, status;

    public String getBid() {
        return bid;
    }

    public String getCounterId() {
        return counterId;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public void setCounterId(String counterId) {
        this.counterId = counterId;
    }

    public String getStoreid() {
        return storeid;
    }

    public void setStoreid(String storeid) {
        this.storeid = storeid;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public double getLatitude() {
        return Latitude;
    }

    public void setLatitude(double latitude) {
        Latitude = latitude;
    }

    public double getLongitude() {
        return Longitude;
    }

    public void setLongitude(double longitude) {
        Longitude = longitude;
    }
}
