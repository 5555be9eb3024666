/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves:
 * draws each line (straight or stepped) with a circle on each point, and the point values.
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChartRenderer extends DataRenderer {
    protected LineDataProvider mChart;
    protected Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mLinePaint.setStyle(Paint.Style.STROKE);
    }

    /** Pixel positions {x0, y0, x1, y1, ...} of the set's points. */
    private float[] pixels(LineDataSet dataSet) {
        float[] pts = new float[dataSet.getEntryCount() * 2];
        for (int j = 0; j < dataSet.getEntryCount(); j++) {
            Entry e = dataSet.getEntryForIndex(j);
            pts[2 * j] = e.getX();
            pts[2 * j + 1] = e.getY() * mAnimator.getPhaseY();
        }
        mChart.getTransformer(dataSet.getAxisDependency()).pointValuesToPixel(pts);
        return pts;
    }

    @Override
    public void drawData(Canvas c) {
        LineData lineData = mChart.getLineData();
        if (lineData == null) {
            return;
        }
        for (LineDataSet dataSet : lineData.getDataSets()) {
            if (dataSet.getEntryCount() == 0) {
                continue;
            }
            float[] pts = pixels(dataSet);
            Path path = new Path();
            path.moveTo(pts[0], pts[1]);
            for (int i = 2; i + 1 < pts.length; i += 2) {
                if (dataSet.getMode() == LineDataSet.Mode.STEPPED) {
                    path.lineTo(pts[i], pts[i - 1]);
                }
                path.lineTo(pts[i], pts[i + 1]);
            }
            mLinePaint.setColor(dataSet.getColor());
            mLinePaint.setStrokeWidth(dp(dataSet.getLineWidth()));
            c.drawPath(path, mLinePaint);
            mRenderPaint.setColor(dataSet.getCircleColor());
            for (int i = 0; i + 1 < pts.length; i += 2) {
                // Solid dots here; by default MPAndroidChart punches a white hole in each circle,
                // and it can turn circles off.
                c.drawCircle(pts[i], pts[i + 1], dp(dataSet.getCircleRadius()), mRenderPaint);
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        LineData lineData = mChart.getLineData();
        if (lineData == null) {
            return;
        }
        for (LineDataSet dataSet : lineData.getDataSets()) {
            if (!dataSet.isDrawValuesEnabled() || dataSet.getEntryCount() == 0) {
                continue;
            }
            float[] pts = pixels(dataSet);
            mValuePaint.setColor(dataSet.getValueTextColor());
            mValuePaint.setTextSize(dp(dataSet.getValueTextSize()));
            // Radius plus 2 dp, so 6 dp for the 4 dp default; MPAndroidChart lifts the text by
            // 1.75 radii, which is 7 dp for that radius.
            float above = dp(dataSet.getCircleRadius()) + dp(2f);
            for (int j = 0; j < dataSet.getEntryCount(); j++) {
                String text = dataSet.getValueFormatter().getPointLabel(dataSet.getEntryForIndex(j));
                c.drawText(text, pts[2 * j], pts[2 * j + 1] - above, mValuePaint);
            }
        }
    }
}
