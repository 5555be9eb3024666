/*
 * Stand-in for the receipt-printer SDK's com.hoin.btsdk.BluetoothService (a vendor jar no registry
 * serves; the printer is a device). It acts as a printer that is always in reach: Bluetooth is
 * available and on, connect() reports "connecting" then "connected" to the Handler, and while
 * connected every write/sendMessage appends its bytes to the file
 *     <context.getFilesDir()>/printer-output.bin
 * (the paper of the receipt), which a run can read. stop() closes the link.
 */
package com.hoin.btsdk;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class BluetoothService {
    /** Handler message: the connection state changed; arg1 is the new state. */
    public static final int MESSAGE_STATE_CHANGE = 1;
    /** Handler message: an open connection was lost. */
    public static final int MESSAGE_CONNECTION_LOST = 5;
    /** Handler message: the device could not be connected. */
    public static final int MESSAGE_UNABLE_CONNECT = 6;

    public static final int STATE_NONE = 0;
    public static final int STATE_CONNECTING = 2;
    public static final int STATE_CONNECTED = 3;

    private static final String TAG = "BluetoothService";
    private static final String OUTPUT_FILE = "printer-output.bin";

    private final Context context;
    private final Handler handler;
    private int state = STATE_NONE;

    public BluetoothService(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    public boolean isAvailable() {
        return true;
    }

    public boolean isBTopen() {
        return true;
    }

    /** The device with the given MAC address (as the system's Bluetooth adapter names it). */
    public BluetoothDevice getDevByMac(String mac) {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager != null ? manager.getAdapter() : null;
        return adapter != null ? adapter.getRemoteDevice(mac) : null;
    }

    public void connect(BluetoothDevice device) {
        if (device == null) {
            setState(STATE_NONE);
            handler.obtainMessage(MESSAGE_UNABLE_CONNECT).sendToTarget();
            return;
        }
        setState(STATE_CONNECTING);
        setState(STATE_CONNECTED);
    }

    public int getState() {
        return state;
    }

    private void setState(int newState) {
        state = newState;
        handler.obtainMessage(MESSAGE_STATE_CHANGE, newState, -1).sendToTarget();
    }

    public void stop() {
        setState(STATE_NONE);
    }

    /** Prints the bytes (text or printer commands) while connected; nothing is printed otherwise. */
    public void write(byte[] out) {
        if (state != STATE_CONNECTED || out == null) {
            return;
        }
        try (FileOutputStream stream = new FileOutputStream(new File(context.getFilesDir(), OUTPUT_FILE), true)) {
            stream.write(out);
        } catch (IOException e) {
            Log.e(TAG, "Printing failed", e);
            state = STATE_NONE;
            handler.obtainMessage(MESSAGE_CONNECTION_LOST).sendToTarget();
        }
    }

    /** Prints the text encoded in the given charset (the default one if it is unknown). */
    public void sendMessage(String message, String charset) {
        if (message == null) {
            return;
        }
        byte[] bytes;
        try {
            bytes = message.getBytes(charset);
        } catch (UnsupportedEncodingException e) {
            bytes = message.getBytes();
        }
        write(bytes);
    }
}
