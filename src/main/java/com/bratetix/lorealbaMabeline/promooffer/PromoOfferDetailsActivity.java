package com.bratetix.lorealbaMabeline.promooffer;

import androidx.appcompat.app.AppCompatActivity;

// SHELL(#10): an empty screen so that its callers compile; issue #10 writes it.
public class PromoOfferDetailsActivity extends AppCompatActivity {
}
