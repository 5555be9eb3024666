/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves:
 * maps data values (x, y) to pixels inside the content rectangle.
 */
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class Transformer {
    protected final ViewPortHandler mViewPortHandler;
    private float mXMin;
    private float mXRange = 1f;
    private float mYMin;
    private float mYRange = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    /** The visible value window: x from xChartMin over deltaX, y from yChartMin over deltaY. */
    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        mXMin = xChartMin;
        // A range of zero or less becomes 1 here; the library divides by it as given (scale 0 if
        // infinite) and also applies zoom and drag.
        mXRange = deltaX > 0 ? deltaX : 1f;
        mYMin = yChartMin;
        mYRange = deltaY > 0 ? deltaY : 1f;
    }

    private float xPx(float x) {
        return mViewPortHandler.contentLeft() + (x - mXMin) / mXRange * mViewPortHandler.contentWidth();
    }

    private float yPx(float y) {
        return mViewPortHandler.contentBottom() - (y - mYMin) / mYRange * mViewPortHandler.contentHeight();
    }

    /** Converts pairs of values {x0, y0, x1, y1, ...} to pixels in place. */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = xPx(pts[i]);
            pts[i + 1] = yPx(pts[i + 1]);
        }
    }

    /** Converts a rectangle given in values (top = the larger y) to pixels in place. */
    public void rectValueToPixel(RectF r) {
        r.set(xPx(r.left), yPx(r.top), xPx(r.right), yPx(r.bottom));
    }
}
