package com.bratetix.lorealbaMabeline.leavemanagement;

import androidx.appcompat.app.AppCompatActivity;

// SHELL(#17): an empty screen so that its callers compile; issue #17 writes it.
public class LeaveManagemntActivity extends AppCompatActivity {
}
