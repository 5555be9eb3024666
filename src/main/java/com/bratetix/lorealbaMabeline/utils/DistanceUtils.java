/*
 * A static haversine distance between two points given in decimal degrees.
 */
package com.bratetix.lorealbaMabeline.utils;

/**
 * Distance for the store geofence.
 */
public class DistanceUtils {

    /**
     * The mean Earth radius, so one degree of latitude comes to about 111,195 m.
     */
    private static final double EARTH_RADIUS_METERS = 6371008.8;

    /**
     * Great-circle (haversine) distance between two points in degrees, rounded to whole metres.
     */
    public static int calculateDistanceInMeters(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        // atan2 keeps the angle accurate for both very near and very far points.
        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        // Rounded to the nearest metre; an int holds any distance on Earth.
        return (int) Math.round(EARTH_RADIUS_METERS * c);
    }
}
