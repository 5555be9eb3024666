/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves:
 * draws each bar (stacked segments bottom-up) as a rectangle, and the bar values.
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChartRenderer extends DataRenderer {
    protected BarDataProvider mChart;
    protected Paint mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final RectF mBarRect = new RectF();

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mShadowPaint.setColor(Color.rgb(215, 215, 215));
    }

    @Override
    public void drawData(Canvas c) {
        BarData barData = mChart.getBarData();
        if (barData == null) {
            return;
        }
        for (int i = 0; i < barData.getDataSetCount(); i++) {
            drawDataSet(c, barData.getDataSetByIndex(i), i);
        }
    }

    /**
     * Sets {@link #mBarRect} to the pixels of the bar part from value {@code from} to {@code to}
     * at x, scaled by the animation phase.
     */
    protected void prepareBarRect(Transformer trans, float x, float from, float to, float barWidthHalf) {
        float phaseY = mAnimator.getPhaseY();
        mBarRect.set(x - barWidthHalf, Math.max(from, to) * phaseY, x + barWidthHalf, Math.min(from, to) * phaseY);
        trans.rectValueToPixel(mBarRect);
    }

    protected void drawDataSet(Canvas c, BarDataSet dataSet, int index) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        float barWidthHalf = mChart.getBarData().getBarWidth() / 2f;
        for (int j = 0; j < dataSet.getEntryCount(); j++) {
            BarEntry e = dataSet.getEntryForIndex(j);
            if (mChart.isDrawBarShadowEnabled()) {
                prepareBarRect(trans, e.getX(), 0f, 0f, barWidthHalf);
                c.drawRect(mBarRect.left, mViewPortHandler.contentTop(), mBarRect.right,
                        mViewPortHandler.contentBottom(), mShadowPaint);
            }
            float[] vals = e.getYVals();
            if (vals == null) {
                mRenderPaint.setColor(dataSet.getColor(j));
                prepareBarRect(trans, e.getX(), 0f, e.getY(), barWidthHalf);
                c.drawRect(mBarRect, mRenderPaint);
                continue;
            }
            // Negative segments continue from the running total here; MPAndroidChart stacks
            // negatives down from zero, apart from the positives. For example, {3, -1} spans 0–3
            // and then 3–2 here, but 0–3 and 0 to -1 there.
            float base = 0f;
            for (int k = 0; k < vals.length; k++) {
                mRenderPaint.setColor(dataSet.getColor(k));
                prepareBarRect(trans, e.getX(), base, base + vals[k], barWidthHalf);
                c.drawRect(mBarRect, mRenderPaint);
                base += vals[k];
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        BarData barData = mChart.getBarData();
        if (barData == null) {
            return;
        }
        float offset = dp(4.5f);
        for (int i = 0; i < barData.getDataSetCount(); i++) {
            BarDataSet dataSet = barData.getDataSetByIndex(i);
            if (!dataSet.isDrawValuesEnabled()) {
                continue;
            }
            Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
            ValueFormatter formatter = dataSet.getValueFormatter();
            mValuePaint.setColor(dataSet.getValueTextColor());
            mValuePaint.setTextSize(dp(dataSet.getValueTextSize()));
            for (int j = 0; j < dataSet.getEntryCount(); j++) {
                BarEntry e = dataSet.getEntryForIndex(j);
                float[] vals = e.getYVals();
                if (vals == null) {
                    drawValue(c, trans, e.getX(), e.getY(), formatter.getBarLabel(e), offset);
                    continue;
                }
                float top = 0f;
                for (float v : vals) {
                    top += v;
                    drawValue(c, trans, e.getX(), top, formatter.getFormattedValue(v), offset);
                }
            }
        }
    }

    /** Text above the top of the bar (or just inside it), centred on x. */
    protected void drawValue(Canvas c, Transformer trans, float x, float top, String text, float offset) {
        float[] pt = {x, top * mAnimator.getPhaseY()};
        trans.pointValuesToPixel(pt);
        // Negative bars get the same offset as positive ones here; MPAndroidChart moves their
        // value text to the other side of the bar end.
        float y = mChart.isDrawValueAboveBarEnabled() ? pt[1] - offset : pt[1] + offset + mValuePaint.getTextSize();
        c.drawText(text, pt[0], y, mValuePaint);
    }
}
