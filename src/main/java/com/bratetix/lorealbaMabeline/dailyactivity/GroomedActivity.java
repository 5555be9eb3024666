package com.bratetix.lorealbaMabeline.dailyactivity;

import androidx.appcompat.app.AppCompatActivity;

// SHELL(#14): an empty screen so that its callers compile; issue #14 writes it.
public class GroomedActivity extends AppCompatActivity {
}
