package com.bratetix.lorealbaMabeline.makeupexpert;

import androidx.appcompat.app.AppCompatActivity;

// SHELL(#16): an empty screen so that its callers compile; issue #16 writes it.
public class MakeoverActivity extends AppCompatActivity {
}
