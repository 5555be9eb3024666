/*
 * Formats chart bar values as comma-grouped whole numbers and blanks exact zeros.
 */
package com.bratetix.lorealbaMabeline.utils;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.Locale;

/**
 * Bar value labels as rounded whole numbers with thousands separators ("12,500"); a zero bar
 * gets no label.
 */
public class VerticalValueFormatter extends ValueFormatter {

    @Override
    public String getFormattedValue(float value) {
        if (value == 0f) {
            return "";
        }
        // Math.round rounds half up: 12499.5 gives "12,500", while 0.3 prints "0".
        return String.format(Locale.ENGLISH, "%,d", Math.round(value));
    }
}
