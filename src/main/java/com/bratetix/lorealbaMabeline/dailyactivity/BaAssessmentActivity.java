package com.bratetix.lorealbaMabeline.dailyactivity;

import androidx.appcompat.app.AppCompatActivity;

// SHELL(#15): an empty screen so that its callers compile; issue #15 writes it.
public class BaAssessmentActivity extends AppCompatActivity {
}
