/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves:
 * bar data and line data shown in one chart.
 */
package com.github.mikephil.charting.data;

import java.util.ArrayList;

/**
 * Holds only bar and line data; MPAndroidChart's CombinedData also holds scatter, candle and
 * bubble data.
 */
public class CombinedData extends ChartData<DataSet<? extends Entry>> {
    private BarData mBarData;
    private LineData mLineData;

    public CombinedData() {
        super(new ArrayList<>());
    }

    public void setData(BarData data) {
        mBarData = data;
        collectDataSets();
    }

    public void setData(LineData data) {
        mLineData = data;
        collectDataSets();
    }

    public BarData getBarData() {
        return mBarData;
    }

    public LineData getLineData() {
        return mLineData;
    }

    private void collectDataSets() {
        mDataSets.clear();
        if (mBarData != null) {
            mDataSets.addAll(mBarData.getDataSets());
        }
        if (mLineData != null) {
            mDataSets.addAll(mLineData.getDataSets());
        }
    }
}
