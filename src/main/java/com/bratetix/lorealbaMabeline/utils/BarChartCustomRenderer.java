/*
 * Replaces the library's per-data-set bar drawing. Each entry's values are stacked upward from 0;
 * every segment except the last is drawn as a plain rectangle, and the last as a path rounded at
 * its top corners. One Path is reused across all bars and reset before each one.
 */
package com.bratetix.lorealbaMabeline.utils;

import android.graphics.Canvas;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws each bar with rounded top corners; in a stacked bar only the top segment is rounded, so
 * the segments still meet flush.
 */
public class BarChartCustomRenderer extends BarChartRenderer {

    private final Path path = new Path();

    public BarChartCustomRenderer(RoundedBarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    protected void drawDataSet(Canvas c, BarDataSet dataSet, int index) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        float barWidthHalf = mChart.getBarData().getBarWidth() / 2f;
        for (int j = 0; j < dataSet.getEntryCount(); j++) {
            BarEntry e = dataSet.getEntryForIndex(j);
            // A plain bar has no stack values, so its single y value is treated as a stack of one.
            float[] vals = e.getYVals();
            if (vals == null) {
                vals = new float[]{e.getY()};
            }
            float base = 0f;
            for (int k = 0; k < vals.length; k++) {
                // Plain bars are coloured by entry index, stacked segments by segment index.
                mRenderPaint.setColor(dataSet.getColor(e.getYVals() == null ? j : k));
                prepareBarRect(trans, e.getX(), base, base + vals[k], barWidthHalf);
                // For example, values {3, 2} give a first segment from 0 to 3 and a second from 3
                // to 5, and only the second is rounded.
                base += vals[k];
                if (k < vals.length - 1) {
                    c.drawRect(mBarRect, mRenderPaint);
                } else {
                    // The radius is capped at half the width and at the bar's height, so the
                    // corners never overflow a narrow or short bar.
                    float r = Math.min(mBarRect.width() / 2f, mBarRect.height());
                    path.reset();
                    // Eight radii, as x and y for top-left, top-right, bottom-right and
                    // bottom-left; only the top two corners are rounded.
                    path.addRoundRect(mBarRect, new float[]{r, r, r, r, 0, 0, 0, 0}, Path.Direction.CW);
                    c.drawPath(path, mRenderPaint);
                }
            }
        }
    }
}
