/*
 * A LinearLayout subclass with no behaviour of its own; orientation and other settings arrive
 * through the AttributeSet constructor from XML.
 */
package com.bratetix.lorealbaMabeline.blurlockview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The row of PIN digit markers above the PIN pad.
 */
public class Indicator extends LinearLayout {

    public Indicator(Context context) {
        super(context);
    }

    public Indicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
