/*
 * Swaps in the rounded renderer; nothing else about BarChart changes.
 */
package com.bratetix.lorealbaMabeline.utils;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarChart;

/**
 * A bar chart whose bars have rounded tops (drawn by BarChartCustomRenderer).
 */
public class RoundedBarChart extends BarChart {

    {
        // Instance initialisers run after the superclass constructor returns. This replaces the
        // renderer BarChart set up, and it does so for all three constructors.
        mRenderer = new BarChartCustomRenderer(this, mAnimator, mViewPortHandler);
    }

    public RoundedBarChart(Context context) {
        super(context);
    }

    public RoundedBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundedBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
