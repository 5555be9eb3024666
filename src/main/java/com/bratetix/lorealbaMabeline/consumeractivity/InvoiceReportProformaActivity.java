package com.bratetix.lorealbaMabeline.consumeractivity;

import androidx.appcompat.app.AppCompatActivity;

// SHELL(#13): an empty screen so that its callers compile; issue #13 writes it.
public class InvoiceReportProformaActivity extends AppCompatActivity {
}
