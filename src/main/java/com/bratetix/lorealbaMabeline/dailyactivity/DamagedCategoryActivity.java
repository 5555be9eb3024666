package com.bratetix.lorealbaMabeline.dailyactivity;

import androidx.appcompat.app.AppCompatActivity;

// SHELL(#12): an empty screen so that its callers compile; issue #12 writes it.
public class DamagedCategoryActivity extends AppCompatActivity {
}
