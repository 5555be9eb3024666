/*
 * Reads the device's IMEI values through TelephonyInfo and returns one entry per SIM slot.
 * getDeviceImei is the entry point: it fetches the TelephonyManager that getSimImei later reads.
 * It returns {"0"} when that service is unavailable.
 */
package com.bratetix.lorealbaMabeline.Get_IMEI_number;

import android.content.Context;
import android.telephony.TelephonyManager;

import androidx.appcompat.app.AppCompatActivity;

public class ImeiNumberClass extends AppCompatActivity {
    // getting device and sims imei number

    Context context;
    private TelephonyManager mTelephonyManager;

    public ImeiNumberClass(Context context) {
        this.context = context;

    }

    //get device imei number
    public String[] getDeviceImei() {
        mTelephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (mTelephonyManager != null) {
            return getSimImei();
        } else {
            return new String[]{"0"};
        }
    }

    //get single or dual sim imei number
    public String[] getSimImei() {
        TelephonyInfo telephonyInfo = TelephonyInfo.getInstance(context);

        String imeiSIM1 = telephonyInfo.getImeiSIM1();
        String imeiSIM2 = telephonyInfo.getImeiSIM2();

        if (mTelephonyManager.getPhoneCount() > 1) {
            return new String[]{imeiSIM1, imeiSIM2};
        } else {
            return new String[]{imeiSIM1};
        }
    }
}
