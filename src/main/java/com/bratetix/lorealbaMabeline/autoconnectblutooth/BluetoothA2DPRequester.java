/*
 * Asks a BluetoothAdapter for an A2DP profile proxy and hands the proxy, cast to BluetoothA2dp, to
 * its callback once the profile service connects. Disconnection is ignored.
 */
package com.bratetix.lorealbaMabeline.autoconnectblutooth;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

public class BluetoothA2DPRequester implements BluetoothProfile.ServiceListener {
    public interface Callback {
        void onA2DPProxyReceived(BluetoothA2dp proxy);
    }

    public BluetoothA2DPRequester(Callback callback) {
        this.mCallback = callback;
    }

    public void request(Context context, BluetoothAdapter adapter) {
        // The proxy arrives asynchronously through onServiceConnected, since this object is passed
        // as the listener.
        adapter.getProfileProxy(context, this, BluetoothProfile.A2DP);
    }

    @Override
    public void onServiceConnected(int profile, BluetoothProfile proxy) {
        // A null callback simply drops the proxy.
        if (mCallback != null) {
            mCallback.onA2DPProxyReceived((BluetoothA2dp) proxy);
        }
    }

    @Override
    public void onServiceDisconnected(int profile) { }
    Callback mCallback;
}
