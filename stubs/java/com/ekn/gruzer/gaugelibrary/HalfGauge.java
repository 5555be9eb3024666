/*
 * Stand-in for the gauge library (com.ekn.gruzer.gaugelibrary), which no registry here serves:
 * a half-circle gauge. Keeps min, max, the coloured ranges and the value; draws the ranges as
 * arcs from left (min) to right (max), a needle at the value and the value as text.
 */
package com.ekn.gruzer.gaugelibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class HalfGauge extends View {
    private final List<Range> ranges = new ArrayList<>();
    private double minValue = 0;
    private double maxValue = 100;
    private double value = 0;
    private boolean enableNeedleShadow = false;
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint needlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public HalfGauge(Context context) {
        this(context, null);
    }

    public HalfGauge(Context context, AttributeSet attrs) {
        super(context, attrs);
        arcPaint.setStyle(Paint.Style.STROKE);
        needlePaint.setColor(Color.DKGRAY);
        needlePaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void addRange(Range range) {
        ranges.add(range);
        invalidate();
    }

    public List<Range> getRanges() {
        return ranges;
    }

    public void setMinValue(double minValue) {
        this.minValue = minValue;
        invalidate();
    }

    public double getMinValue() {
        return minValue;
    }

    public void setMaxValue(double maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public double getMaxValue() {
        return maxValue;
    }

    public void setValue(double value) {
        this.value = value;
        invalidate();
    }

    public double getValue() {
        return value;
    }

    public void setEnableNeedleShadow(boolean enableNeedleShadow) {
        this.enableNeedleShadow = enableNeedleShadow;
        invalidate();
    }

    /** Angle in degrees from the left end (180) clockwise to the right end (360), clamped. */
    private float angleOf(double v) {
        double span = maxValue - minValue;
        double fraction = span > 0 ? (v - minValue) / span : 0;
        fraction = Math.max(0, Math.min(1, fraction));
        return (float) (180 + 180 * fraction);
    }

    private float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = dp(12);
        float radius = Math.min(getWidth() / 2f, getHeight() * 0.8f) - stroke;
        if (radius <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() * 0.8f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        arcPaint.setStrokeWidth(stroke);
        for (Range range : ranges) {
            float start = angleOf(range.getFrom());
            arcPaint.setColor(range.getColor());
            canvas.drawArc(oval, start, angleOf(range.getTo()) - start, false, arcPaint);
        }
        double rad = Math.toRadians(angleOf(value));
        float nx = cx + (float) (Math.cos(rad) * (radius - stroke));
        float ny = cy + (float) (Math.sin(rad) * (radius - stroke));
        needlePaint.setStrokeWidth(dp(3));
        if (enableNeedleShadow) {
            needlePaint.setShadowLayer(dp(3), dp(1), dp(1), Color.argb(90, 0, 0, 0));
        } else {
            needlePaint.clearShadowLayer();
        }
        canvas.drawLine(cx, cy, nx, ny, needlePaint);
        canvas.drawCircle(cx, cy, dp(5), needlePaint);
        textPaint.setTextSize(dp(14));
        canvas.drawText(String.valueOf(Math.round(value * 100) / 100.0), cx, cy + dp(18), textPaint);
    }
}
