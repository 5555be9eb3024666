/*
 * Checks DistanceUtils.calculateDistanceInMeters, which returns whole metres, at three scales.
 * Identical points give zero, small latitude offsets give about 150 m and 50 m, and a one-degree
 * east-west step at 60 degrees is compared with a north-south one.
 */
package com.bratetix.lorealbaMabeline.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The attendance geofence compares this distance with the store's radius in metres. */
public class DistanceUtilsTest {

    @Test
    public void distanceIsGroundMetresBetweenFixAndStore() {
        double storeLat = 19.0760, storeLon = 72.8777;
        // Identical points must give exactly zero, with no rounding residue.
        assertEquals(0, DistanceUtils.calculateDistanceInMeters(storeLat, storeLon, storeLat, storeLon));
        // 0.001349 degrees of latitude is about 150 m, 0.00045 about 50 m: outside and inside a
        // 100 m fence.
        int far = DistanceUtils.calculateDistanceInMeters(storeLat + 0.001349, storeLon, storeLat, storeLon);
        int near = DistanceUtils.calculateDistanceInMeters(storeLat, storeLon, storeLat + 0.00045, storeLon);
        // A tolerance of one metre absorbs rounding to int; the message shows the actual distance
        // when the check fails.
        assertTrue(far + " m", far >= 149 && far <= 151);
        assertTrue(near + " m", near >= 49 && near <= 51);
        // East-west degrees shrink with latitude: at 60 degrees one of longitude is half a degree
        // of latitude.
        int lonDegree = DistanceUtils.calculateDistanceInMeters(60, 10, 60, 11);
        int latDegree = DistanceUtils.calculateDistanceInMeters(60, 10, 61, 10);
        // cos 60° is 0.5, so lonDegree should be about half of latDegree's roughly 111 km; a 300 m
        // slack allows for the formula's Earth model and int rounding.
        assertEquals(latDegree / 2.0, lonDegree, 300);
    }
}
