package com.bratetix.lorealbaMabeline.geotag;

import androidx.appcompat.app.AppCompatActivity;

// SHELL(#9): an empty screen so that its callers compile; issue #9 writes it.
public class GeoTaggingActivity extends AppCompatActivity {
}
