/*
 * Reads each SIM slot's IMEI once per process and caches both in a lazily created singleton.
 * getInstance does all the reading and the getters only return the cached strings. readImei picks
 * the platform call by API level and falls back to ANDROID_ID whenever it gets nothing or is
 * refused.
 */
package com.bratetix.lorealbaMabeline.Get_IMEI_number;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * The IMEI of each SIM slot, read once per process. Where the IMEI cannot be read (no telephony,
 * no permission, or Android 10 and later, which hide it from apps) the device's ANDROID_ID is
 * given instead, as the login sends it.
 */
public class TelephonyInfo {

    private static TelephonyInfo telephonyInfo;
    private String imeiSIM1;
    private String imeiSIM2;

    private TelephonyInfo() {
    }

    /**
     * Synchronized, so two threads cannot both see null and build separate instances. The values
     * are fixed by the first call, so a permission granted later does not change them.
     */
    public static synchronized TelephonyInfo getInstance(Context context) {
        if (telephonyInfo == null) {
            Context app = context.getApplicationContext();
            String androidId = Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
            TelephonyManager manager = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
            TelephonyInfo info = new TelephonyInfo();
            info.imeiSIM1 = readImei(manager, 0, androidId);
            info.imeiSIM2 = readImei(manager, 1, androidId);
            telephonyInfo = info;
        }
        return telephonyInfo;
    }

    public String getImeiSIM1() {
        return imeiSIM1;
    }

    public String getImeiSIM2() {
        return imeiSIM2;
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    private static String readImei(TelephonyManager manager, int slot, String fallback) {
        String imei = null;
        try {
            // Without a TelephonyManager, or from Q on, nothing is read and the fallback is
            // returned. Before M there is no slot parameter, so slot 1 stays null and also gets
            // ANDROID_ID.
            if (manager != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    imei = manager.getImei(slot);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    imei = manager.getDeviceId(slot);
                } else if (slot == 0) {
                    imei = manager.getDeviceId();
                }
            }
        } catch (SecurityException e) {
            // A missing phone-state permission surfaces as SecurityException and is treated as
            // unreadable.
            imei = null;
        }
        // An empty string also counts as unreadable. For example, on API 30 both slots return the
        // same ANDROID_ID.
        return imei == null || imei.isEmpty() ? fallback : imei;
    }
}
