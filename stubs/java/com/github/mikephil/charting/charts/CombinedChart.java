/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves:
 * a chart of bars and a line; draws its CombinedData bars first, then the line.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.renderer.CombinedChartRenderer;

public class CombinedChart extends BarLineChartBase<CombinedData> implements BarDataProvider, LineDataProvider {

    {
        mRenderer = new CombinedChartRenderer(this, mAnimator, mViewPortHandler);
    }

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CombinedChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public BarData getBarData() {
        return mData == null ? null : mData.getBarData();
    }

    @Override
    public LineData getLineData() {
        return mData == null ? null : mData.getLineData();
    }

    @Override
    public boolean isDrawBarShadowEnabled() {
        // Fixed false here; MPAndroidChart defaults to false too but has setDrawBarShadow to
        // change it.
        return false;
    }

    @Override
    public boolean isDrawValueAboveBarEnabled() {
        // Fixed true here; that is MPAndroidChart's default, which setDrawValueAboveBar can change
        // there.
        return true;
    }
}
