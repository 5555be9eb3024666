/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves:
 * the line data sets of a chart.
 */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;

public class LineData extends ChartData<LineDataSet> {

    public LineData(LineDataSet... dataSets) {
        super(new ArrayList<>(Arrays.asList(dataSets)));
    }
}
