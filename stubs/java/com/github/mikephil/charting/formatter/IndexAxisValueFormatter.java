/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves:
 * labels x value i with the i-th name given.
 */
package com.github.mikephil.charting.formatter;

public class IndexAxisValueFormatter extends ValueFormatter {
    private final String[] mValues;

    public IndexAxisValueFormatter(String[] values) {
        mValues = values != null ? values : new String[0];
    }

    /** The name at the nearest whole index, or "" outside the names. */
    @Override
    public String getFormattedValue(float value) {
        // Here 0.6 gives the name at index 1; MPAndroidChart returns "" for it.
        int index = Math.round(value);
        if (index < 0 || index >= mValues.length) {
            return "";
        }
        return mValues[index];
    }

    public String[] getValues() {
        return mValues;
    }
}
