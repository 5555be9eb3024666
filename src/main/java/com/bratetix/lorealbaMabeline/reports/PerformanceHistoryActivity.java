package com.bratetix.lorealbaMabeline.reports;

import androidx.appcompat.app.AppCompatActivity;

// SHELL(#18): an empty screen so that its callers compile; issue #18 writes it.
public class PerformanceHistoryActivity extends AppCompatActivity {
}
