/*
 * Fills two lists: the bonded devices, read once in onCreate, and the devices a scan finds,
 * delivered through an ACTION_FOUND receiver. The receiver is registered in onCreate and
 * unregistered in onDestroy, so the two must stay paired. Both lists share one click listener. It
 * stops any scan, cuts the address from the tapped row and finishes with RESULT_OK. The result
 * starts as RESULT_CANCELED, so leaving any other way reports cancelled.
 */
package com.bratetix.lorealbaMabeline.printer;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.databinding.DeviceListBinding;

/**
 * Lists the paired Bluetooth devices (and those found by a scan) for PrinterActivity. Tapping one
 * returns RESULT_OK with its MAC address under EXTRA_DEVICE_ADDRESS; each row reads
 * "name\naddress", so the address is the last 17 characters.
 */
@SuppressLint("MissingPermission")
public class DeviceListActivity extends AppCompatActivity {
    /**
     * The key under which the caller reads the chosen address from the result intent.
     */
    public static String EXTRA_DEVICE_ADDRESS = "device_address";
    DeviceListBinding binding;
    BluetoothAdapter mBtAdapter;
    ArrayAdapter<String> pairedDevicesAdapter, newDevicesAdapter;

    // Adds each device a scan finds to the second list, unless it is already paired.
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (BluetoothDevice.ACTION_FOUND.equals(intent.getAction())) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // Bonded devices are skipped because the first list already shows them.
                if (device != null && device.getBondState() != BluetoothDevice.BOND_BONDED) {
                    newDevicesAdapter.add(device.getName() + "\n" + device.getAddress());
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DeviceListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("Select Printer");
        // Backing out of the list leaves the printer unconnected.
        setResult(RESULT_CANCELED);

        // Both lists use the same row layout and each row's text is "name\naddress". The click
        // listener depends on that format.
        pairedDevicesAdapter = new ArrayAdapter<>(this, R.layout.device_name);
        newDevicesAdapter = new ArrayAdapter<>(this, R.layout.device_name);
        binding.pairedDevices.setAdapter(pairedDevicesAdapter);
        binding.pairedDevices.setOnItemClickListener(mDeviceClickListener);
        binding.newDevices.setAdapter(newDevicesAdapter);
        binding.newDevices.setOnItemClickListener(mDeviceClickListener);
        binding.titleNewDevices.setVisibility(View.GONE);

        BluetoothManager manager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        // With no Bluetooth manager the adapter stays null. The paired list then shows only the
        // placeholder row, and scans do nothing.
        mBtAdapter = manager != null ? manager.getAdapter() : null;
        try {
            if (mBtAdapter != null && !mBtAdapter.getBondedDevices().isEmpty()) {
                for (BluetoothDevice device : mBtAdapter.getBondedDevices()) {
                    pairedDevicesAdapter.add(device.getName() + "\n" + device.getAddress());
                }
            } else {
                // This placeholder row has no newline, so the click listener ignores it.
                pairedDevicesAdapter.add("No devices have been paired");
            }
        } catch (SecurityException e) {
            pairedDevicesAdapter.add("No devices have been paired");
        }

        registerReceiver(mReceiver, new IntentFilter(BluetoothDevice.ACTION_FOUND));
        binding.buttonScan.setOnClickListener(v -> {
            binding.titleNewDevices.setVisibility(View.VISIBLE);
            // Earlier results are cleared so each scan starts an empty list.
            newDevicesAdapter.clear();
            try {
                if (mBtAdapter != null) {
                    // A running discovery is cancelled first so startDiscovery begins a fresh one.
                    if (mBtAdapter.isDiscovering()) {
                        mBtAdapter.cancelDiscovery();
                    }
                    mBtAdapter.startDiscovery();
                }
            } catch (SecurityException e) {
                // The exception is otherwise dropped, so a refused scan leaves the new list empty.
                e.fillInStackTrace();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (mBtAdapter != null) {
                // Discovery is stopped when the screen goes away, since it would otherwise keep
                // running.
                mBtAdapter.cancelDiscovery();
            }
        } catch (SecurityException e) {
            e.fillInStackTrace();
        }
        unregisterReceiver(mReceiver);
    }

    private final AdapterView.OnItemClickListener mDeviceClickListener = (parent, view, position, id) -> {
        String info = (String) parent.getItemAtPosition(position);
        // The "no devices" row carries no address.
        if (info == null || info.length() < 17 || !info.contains("\n")) {
            return;
        }
        try {
            if (mBtAdapter != null) {
                // Discovery is stopped before returning the choice.
                mBtAdapter.cancelDiscovery();
            }
        } catch (SecurityException e) {
            e.fillInStackTrace();
        }
        // A MAC address is 17 characters. "Printer\nAA:BB:CC:DD:EE:FF" yields "AA:BB:CC:DD:EE:FF",
        // and a null name still works because the address is taken from the end.
        String address = info.substring(info.length() - 17);
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_DEVICE_ADDRESS, address));
        finish();
    };
}
