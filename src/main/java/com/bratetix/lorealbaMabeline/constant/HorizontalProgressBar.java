/*
 * Builds a ProgressBar that always uses the platform's horizontal bar style attribute; the
 * one-argument constructor passes null attributes on to the two-argument one.
 */
package com.bratetix.lorealbaMabeline.constant;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A horizontal (bar-style) progress bar.
 */
public class HorizontalProgressBar extends ProgressBar {

    public HorizontalProgressBar(Context context) {
        this(context, null);
    }

    public HorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
