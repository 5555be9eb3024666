/*
 * Intercepts touches. A finger lifted over the right compound drawable is sent to the listener and
 * consumed; every other event goes to the normal text-field handling. Only the right side is ever
 * reported.
 */
package com.bratetix.lorealbaMabeline.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A text field that reports taps on its right compound drawable (e.g. a search icon) to a
 * DrawableClickListener.
 */
public class CustomEditText extends AppCompatEditText {

    public interface DrawableClickListener {

        enum DrawablePosition {RIGHT}

        void onClick(DrawablePosition target);
    }

    /**
     * Null until set; while null, taps on the icon pass through as ordinary touches.
     */
    private DrawableClickListener clickListener;

    public CustomEditText(Context context) {
        super(context);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDrawableClickListener(DrawableClickListener listener) {
        this.clickListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Compound drawables come in the order left, top, right, bottom.
        Drawable right = getCompoundDrawables()[2];
        if (event.getAction() == MotionEvent.ACTION_UP && clickListener != null && right != null
                && event.getX() >= getWidth() - getPaddingRight() - right.getBounds().width()) {
            clickListener.onClick(DrawableClickListener.DrawablePosition.RIGHT);
            return true;
        }
        return super.onTouchEvent(event);
    }
}
