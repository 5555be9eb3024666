/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves:
 * a chart with an x axis and left and right y axes: lays out the content, draws axes, grid and labels, then the renderer's data.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.utils.Transformer;

public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    protected XAxis mXAxis = new XAxis();
    protected YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    protected Transformer mRightAxisTransformer = new Transformer(mViewPortHandler);
    protected boolean mScaleEnabled = true;
    protected boolean mDrawGridBackground = false;
    protected float mVisibleXRangeMaximum = Float.MAX_VALUE;
    protected Paint mGridBackgroundPaint = new Paint();
    protected Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mAxisLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    {
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        mGridPaint.setColor(Color.rgb(220, 220, 220));
        mGridPaint.setStrokeWidth(dp(1f));
        mAxisLinePaint.setColor(Color.GRAY);
        mAxisLinePaint.setStrokeWidth(dp(1f));
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.RIGHT ? mRightAxisTransformer : mLeftAxisTransformer;
    }

    /** There are no touch gestures in this stand-in; the setting is kept. */
    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public boolean isScaleEnabled() {
        return mScaleEnabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    /** At most this many x units are shown, from the first x on. */
    public void setVisibleXRangeMaximum(float maxXRange) {
        mVisibleXRangeMaximum = maxXRange;
    }

    private float yMin(YAxis axis) {
        // Without a custom minimum, this stub always takes in zero and uses the whole data's
        // minimum for both axes; the library instead goes below the minimum of that axis's own
        // data by its bottom space percent.
        return axis.isAxisMinCustom() ? axis.getAxisMinimum() : Math.min(0f, mData.getYMin());
    }

    private float yMax(YAxis axis) {
        float min = yMin(axis);
        float max = Math.max(mData.getYMax(), min);
        float range = max - min;
        // Only a fixed 10% headroom above the data maximum is added, and a custom axis maximum is
        // not consulted, unlike the library, which honours a set maximum.
        return range > 0 ? max + range * 0.1f : min + 1f;
    }

    private String[] yLabels(YAxis axis) {
        float min = yMin(axis);
        float max = yMax(axis);
        // This stub always makes five labels from min to max, while the library's axis shows six
        // by default and follows its label count setting.
        String[] labels = new String[5];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = axis.getValueFormatter().getAxisLabel(min + (max - min) * i / (labels.length - 1), axis);
        }
        return labels;
    }

    private float outsideWidth(YAxis axis) {
        if (!axis.isEnabled() || axis.getLabelPosition() != YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            return 0f;
        }
        mAxisLabelPaint.setTextSize(dp(axis.getTextSize()));
        float width = 0f;
        for (String label : yLabels(axis)) {
            width = Math.max(width, mAxisLabelPaint.measureText(label));
        }
        return width + dp(4f);
    }

    @Override
    protected void drawChart(Canvas canvas) {
        float pad = dp(8f);
        float top = pad;
        float bottom = pad;
        if (mXAxis.isEnabled()) {
            float labelHeight = dp(mXAxis.getTextSize()) + dp(4f);
            if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                bottom += labelHeight;
            } else {
                top += labelHeight;
            }
        }
        mViewPortHandler.restrainViewPort(pad + outsideWidth(mAxisLeft), top, pad + outsideWidth(mAxisRight), bottom);

        float xMin = mData.getXMin() - 0.5f;
        float xRange = Math.min(mData.getXMax() - mData.getXMin() + 1f, mVisibleXRangeMaximum);
        mLeftAxisTransformer.prepareMatrixValuePx(xMin, xRange, yMax(mAxisLeft) - yMin(mAxisLeft), yMin(mAxisLeft));
        mRightAxisTransformer.prepareMatrixValuePx(xMin, xRange, yMax(mAxisRight) - yMin(mAxisRight), yMin(mAxisRight));

        if (mDrawGridBackground) {
            canvas.drawRect(mViewPortHandler.getContentRect(), mGridBackgroundPaint);
        }
        drawYAxis(canvas, mAxisLeft);
        drawYAxis(canvas, mAxisRight);
        drawXAxis(canvas, xMin, xRange);

        if (mRenderer != null) {
            canvas.save();
            canvas.clipRect(mViewPortHandler.getContentRect());
            mRenderer.drawData(canvas);
            canvas.restore();
            mRenderer.drawValues(canvas);
        }
    }

    private void drawXAxis(Canvas canvas, float xMin, float xRange) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float axisY = bottom ? mViewPortHandler.contentBottom() : mViewPortHandler.contentTop();
        if (mXAxis.isDrawAxisLineEnabled()) {
            canvas.drawLine(mViewPortHandler.contentLeft(), axisY, mViewPortHandler.contentRight(), axisY, mAxisLinePaint);
        }
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        mAxisLabelPaint.setTextSize(dp(mXAxis.getTextSize()));
        mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
        float labelY = bottom ? axisY + dp(2f) + mAxisLabelPaint.getTextSize() : axisY - dp(4f);
        // Labels go every granularity unit, widened to a twenty-fifth of the range when that is
        // larger, whereas the library aims for about six labels by default.
        float step = Math.max(mXAxis.getGranularity() > 0 ? mXAxis.getGranularity() : 1f, xRange / 25f);
        for (float x = (float) Math.ceil(xMin); x <= xMin + xRange; x += step) {
            float[] pt = {x, 0f};
            mLeftAxisTransformer.pointValuesToPixel(pt);
            if (mXAxis.isDrawGridLinesEnabled()) {
                canvas.drawLine(pt[0], mViewPortHandler.contentTop(), pt[0], mViewPortHandler.contentBottom(), mGridPaint);
            }
            canvas.drawText(mXAxis.getValueFormatter().getAxisLabel(x, mXAxis), pt[0], labelY, mAxisLabelPaint);
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis) {
        if (!axis.isEnabled()) {
            return;
        }
        boolean left = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        boolean inside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.INSIDE_CHART;
        float axisX = left ? mViewPortHandler.contentLeft() : mViewPortHandler.contentRight();
        Transformer trans = getTransformer(axis.getAxisDependency());
        if (axis.isDrawAxisLineEnabled()) {
            canvas.drawLine(axisX, mViewPortHandler.contentTop(), axisX, mViewPortHandler.contentBottom(), mAxisLinePaint);
        }
        if (axis.isDrawZeroLineEnabled()) {
            float[] zero = {0f, 0f};
            trans.pointValuesToPixel(zero);
            if (zero[1] >= mViewPortHandler.contentTop() && zero[1] <= mViewPortHandler.contentBottom()) {
                canvas.drawLine(mViewPortHandler.contentLeft(), zero[1], mViewPortHandler.contentRight(), zero[1], mAxisLinePaint);
            }
        }
        mAxisLabelPaint.setColor(axis.getTextColor());
        mAxisLabelPaint.setTextSize(dp(axis.getTextSize()));
        mAxisLabelPaint.setTextAlign(left != inside ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float labelX = left != inside ? axisX - dp(2f) : axisX + dp(2f);
        String[] labels = yLabels(axis);
        float min = yMin(axis);
        float max = yMax(axis);
        for (int i = 0; i < labels.length; i++) {
            float[] pt = {0f, min + (max - min) * i / (labels.length - 1)};
            trans.pointValuesToPixel(pt);
            if (axis.isDrawGridLinesEnabled()) {
                canvas.drawLine(mViewPortHandler.contentLeft(), pt[1], mViewPortHandler.contentRight(), pt[1], mGridPaint);
            }
            canvas.drawText(labels[i], labelX, pt[1], mAxisLabelPaint);
        }
    }
}
