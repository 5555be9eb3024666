/*
 * Stand-in for the DonutProgress library (com.ixrerio.donutprogress.DonutProgress), which no
 * registry here serves: a ring whose finished part shows progress out of max, with the progress
 * as text (prefix + progress + suffix) in the middle. Its attributes are in stubs/res/values.
 */
package com.ixrerio.donutprogress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class DonutProgress extends View {
    private int progress;
    private int max;
    private int startAngle;
    private int finishedStrokeColor;
    private int unfinishedStrokeColor;
    private int innerBackgroundColor;
    private float finishedStrokeWidth;
    private float unfinishedStrokeWidth;
    private int textColor;
    private float textSize;
    private String prefix;
    private String suffix;
    private String text;
    private String innerBottomText;
    private int innerBottomTextColor;
    private float innerBottomTextSize;
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public DonutProgress(Context context) {
        this(context, null);
    }

    public DonutProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DonutProgress);
        progress = a.getInt(R.styleable.DonutProgress_donut_progress, 0);
        max = a.getInt(R.styleable.DonutProgress_donut_max, 100);
        startAngle = a.getInt(R.styleable.DonutProgress_donut_start_angle, 270);
        finishedStrokeColor = a.getColor(R.styleable.DonutProgress_donut_finished_color, Color.rgb(66, 145, 241));
        unfinishedStrokeColor = a.getColor(R.styleable.DonutProgress_donut_unfinished_color, Color.rgb(204, 204, 204));
        innerBackgroundColor = a.getColor(R.styleable.DonutProgress_donut_background_color, Color.TRANSPARENT);
        finishedStrokeWidth = a.getDimension(R.styleable.DonutProgress_donut_finished_stroke_width, dp(10));
        unfinishedStrokeWidth = a.getDimension(R.styleable.DonutProgress_donut_unfinished_stroke_width, dp(10));
        textColor = a.getColor(R.styleable.DonutProgress_donut_text_color, Color.rgb(66, 145, 241));
        textSize = a.getDimension(R.styleable.DonutProgress_donut_text_size, dp(18));
        prefix = orEmpty(a.getString(R.styleable.DonutProgress_donut_prefix));
        String s = a.getString(R.styleable.DonutProgress_donut_suffix);
        suffix = s != null ? s : "%";
        text = a.getString(R.styleable.DonutProgress_donut_text);
        innerBottomText = orEmpty(a.getString(R.styleable.DonutProgress_donut_inner_bottom_text));
        innerBottomTextColor = a.getColor(R.styleable.DonutProgress_donut_inner_bottom_text_color, textColor);
        innerBottomTextSize = a.getDimension(R.styleable.DonutProgress_donut_inner_bottom_text_size, dp(12));
        a.recycle();
        ringPaint.setStyle(Paint.Style.STROKE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    private static String orEmpty(String s) {
        return s != null ? s : "";
    }

    private float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    /** Moves the progress from its current value to the given one over duration milliseconds. */
    public void setProgressWithAnimation(int progress, int duration) {
        ValueAnimator animator = ValueAnimator.ofInt(this.progress, progress);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> setProgress((Integer) a.getAnimatedValue()));
        animator.start();
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
        invalidate();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }

    public void setFinishedStrokeColor(int color) {
        finishedStrokeColor = color;
        invalidate();
    }

    public void setUnfinishedStrokeColor(int color) {
        unfinishedStrokeColor = color;
        invalidate();
    }

    public void setFinishedStrokeWidth(float width) {
        finishedStrokeWidth = width;
        invalidate();
    }

    public void setUnfinishedStrokeWidth(float width) {
        unfinishedStrokeWidth = width;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = Math.max(finishedStrokeWidth, unfinishedStrokeWidth);
        float radius = Math.min(getWidth(), getHeight()) / 2f - stroke / 2f;
        if (radius <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        fillPaint.setColor(innerBackgroundColor);
        canvas.drawCircle(cx, cy, radius - stroke / 2f, fillPaint);
        float sweep = max > 0 ? 360f * Math.max(0, Math.min(progress, max)) / max : 0f;
        ringPaint.setColor(unfinishedStrokeColor);
        ringPaint.setStrokeWidth(unfinishedStrokeWidth);
        canvas.drawArc(oval, startAngle + sweep, 360f - sweep, false, ringPaint);
        ringPaint.setColor(finishedStrokeColor);
        ringPaint.setStrokeWidth(finishedStrokeWidth);
        canvas.drawArc(oval, startAngle, sweep, false, ringPaint);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        String shown = text != null ? text : prefix + progress + suffix;
        canvas.drawText(shown, cx, cy + textSize / 3f, textPaint);
        if (!innerBottomText.isEmpty()) {
            textPaint.setColor(innerBottomTextColor);
            textPaint.setTextSize(innerBottomTextSize);
            canvas.drawText(innerBottomText, cx, cy + radius / 2f, textPaint);
        }
    }
}
