/*
 * Tries to connect a bonded audio device with a fixed name over A2DP when the activity is created.
 * If the adapter is already on, it requests the proxy at once. Otherwise it turns the adapter on
 * and registers for BluetoothBroadcastReceiver callbacks, which include onBluetoothConnected, to
 * make the same request later. When the proxy arrives, it looks up BluetoothA2dp's connect method
 * by reflection and invokes it for the device whose bonded name matches. A missing permission,
 * method or device ends the flow with no message.
 */
package com.bratetix.lorealbaMabeline.autoconnectblutooth;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.content.ContextCompat;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

public class BluetoothActivity extends Activity implements
        BluetoothBroadcastReceiver.Callback,
        BluetoothA2DPRequester.Callback {

    private final static String TAG = "BluetoothActivity";
    private BluetoothAdapter mAdapter;


    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAdapter = BluetoothAdapter.getDefaultAdapter();

        if (mAdapter.isEnabled()) {
            // From API 31 on, BLUETOOTH_CONNECT is a runtime permission, and without it no proxy
            // is requested.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                    && ContextCompat.checkSelfPermission(this, android.Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            onBluetoothConnected();
        }
        else
        {
            // Without BLUETOOTH_CONNECT the activity stops here and never
            // tries to enable the adapter.
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            // enable() only reports whether switching on has started. The adapter is not ready
            // yet, so the connection waits for the receiver callback.
            boolean isEnabled = mAdapter.enable();

            if (isEnabled) {
                BluetoothBroadcastReceiver.register(this, this);
            }

        }
    }

    @Override
    public void onBluetoothConnected() {
        // The connection itself is made once the A2DP proxy arrives in onA2DPProxyReceived.
        BluetoothA2DPRequester requester = new BluetoothA2DPRequester(this);
        requester.request(this, mAdapter);
    }

    @Override
    public void onBluetoothError() {
    }

    @Override
    public void onA2DPProxyReceived(BluetoothA2dp proxy) {
        // Both the method and the device must be found, otherwise nothing is invoked.
        Method connect = getConnectMethod();
        BluetoothDevice device = findBondedDeviceByName(mAdapter,HTC_MEDIA);
        if (connect == null || device == null) {
            return;
        }
        try {
            // Lets the reflective call go through even when connect is not public.
            connect.setAccessible(true);
            connect.invoke(proxy, device);
        } catch (InvocationTargetException e) {
        } catch (IllegalAccessException e) {
        }
    }

    private Method getConnectMethod() {
        try {
            return BluetoothA2dp.class.getDeclaredMethod("connect", BluetoothDevice.class);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    /**
     * Returns the first bonded device whose name matches exactly, with case counted. Calling
     * equals on the given name also copes with a device whose getName() is null.
     */
    private static BluetoothDevice findBondedDeviceByName(BluetoothAdapter adapter, String name) {
        for (BluetoothDevice device : getBondedDevices(adapter)) {
            if (name.equals(device.getName())) {
                Log.v(TAG, String.format("Found device with name %s and address %s.", device.getName(),
                        device.getAddress()));
                return device;
            }
        }
        Log.w(TAG, String.format("Unable to find device with name %s.", name));
        return null;
    }

    private static Set<BluetoothDevice> getBondedDevices(BluetoothAdapter adapter) {
        // getBondedDevices may return null
        Set<BluetoothDevice> devices = adapter.getBondedDevices();
        // An empty set lets findBondedDeviceByName log its warning and return null.
        if (devices == null) {
            return new HashSet<>();
        }
        return devices;
    }

    /**
     * Must equal the bonded device's name character for character for the connection to be
     * attempted.
     */
    private static final String HTC_MEDIA = "HTC Car A100 V2.4B";
}
