/*
 * Registers a one-shot receiver for adapter state changes and reports the first STATE_ON or ERROR
 * to a Callback, unregistering before the callback runs. Intermediate states such as turning on
 * are ignored, so the receiver stays registered until one of those two arrives.
 */
package com.bratetix.lorealbaMabeline.autoconnectblutooth;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Waits for the Bluetooth adapter to finish switching on, tells the callback, then unregisters
 * itself.
 */
public class BluetoothBroadcastReceiver extends BroadcastReceiver {

    public interface Callback {
        void onBluetoothConnected();

        void onBluetoothError();
    }

    private final Callback callback;

    private BluetoothBroadcastReceiver(Callback callback) {
        this.callback = callback;
    }

    public static void register(Callback callback, Context context) {
        context.registerReceiver(new BluetoothBroadcastReceiver(callback),
                new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra defaults to ERROR, so an intent without a state ends the wait with
        // onBluetoothError.
        int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
        if (state == BluetoothAdapter.STATE_ON) {
            context.unregisterReceiver(this);
            callback.onBluetoothConnected();
        } else if (state == BluetoothAdapter.ERROR) {
            context.unregisterReceiver(this);
            callback.onBluetoothError();
        }
    }
}
