package com.bratetix.lorealbaMabeline.dailyactivity;

import androidx.appcompat.app.AppCompatActivity;

// SHELL(#11): an empty screen so that its callers compile; issue #11 writes it.
public class GWPActivity extends AppCompatActivity {
}
