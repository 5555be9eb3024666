package com.bratetix.lorealbaMabeline.password;

import androidx.appcompat.app.AppCompatActivity;

// SHELL(#8): an empty screen so that its callers compile; issue #8 writes it.
public class ChangePasswordActivity extends AppCompatActivity {
}
