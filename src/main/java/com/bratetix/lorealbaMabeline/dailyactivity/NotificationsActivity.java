package com.bratetix.lorealbaMabeline.dailyactivity;

import androidx.appcompat.app.AppCompatActivity;

// SHELL(#19): an empty screen so that its callers compile; issue #19 writes it.
public class NotificationsActivity extends AppCompatActivity {
}
