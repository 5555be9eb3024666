/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves:
 * the points of a line, with its line and circle settings and drawing mode.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

public class LineDataSet extends DataSet<Entry> {

    public enum Mode {
        /**
         * Has no CUBIC_BEZIER or HORIZONTAL_BEZIER, which MPAndroidChart offers.
         */
        LINEAR, STEPPED
    }

    private Mode mMode = Mode.LINEAR;
    /** In dp. */
    private float mLineWidth = 1f;
    private int mCircleColor = Color.rgb(140, 234, 255);
    /** In dp. */
    private float mCircleRadius = 4f;
    private int mFillColor = Color.rgb(140, 234, 255);

    public LineDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    public Mode getMode() {
        return mMode;
    }

    public void setLineWidth(float width) {
        // Stored as given, in dp; MPAndroidChart clamps the width to 0–10 dp and stores pixels.
        mLineWidth = width;
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public void setCircleColor(int color) {
        mCircleColor = color;
    }

    public int getCircleColor() {
        return mCircleColor;
    }

    public void setCircleRadius(float radius) {
        mCircleRadius = radius;
    }

    public float getCircleRadius() {
        return mCircleRadius;
    }

    /** Kept for a filled line; these plain charts draw the line unfilled. */
    public void setFillColor(int color) {
        mFillColor = color;
    }

    public int getFillColor() {
        return mFillColor;
    }
}
