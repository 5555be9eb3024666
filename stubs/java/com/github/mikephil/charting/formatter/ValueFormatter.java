/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves:
 * turns values into the text of labels (override to change it).
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;

public abstract class ValueFormatter {

    /** Whole numbers without a decimal part, others as they are. */
    public String getFormattedValue(float value) {
        // Here 5f gives "5" and 2.5f gives "2.5"; MPAndroidChart's base returns
        // String.valueOf(value), so 5f gives "5.0".
        return value == (long) value ? String.valueOf((long) value) : String.valueOf(value);
    }

    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }

    public String getBarLabel(BarEntry barEntry) {
        return getFormattedValue(barEntry.getY());
    }

    public String getPointLabel(Entry entry) {
        return getFormattedValue(entry.getY());
    }
}
