package com.bratetix.lorealbaMabeline.printer;

import androidx.appcompat.app.AppCompatActivity;

// SHELL(#13): an empty screen so that its callers compile; issue #13 writes it.
public class DeviceListActivity extends AppCompatActivity {
    public static String EXTRA_DEVICE_ADDRESS = "device_address";
}
