/*
 * Adds nothing to FrameLayout beyond the two constructors, one for creation in code and one for
 * inflation from XML.
 */
package com.bratetix.lorealbaMabeline.blurlockview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * One key of the PIN pad; the layout gives it its text views.
 */
public class BigButtonView extends FrameLayout {

    public BigButtonView(Context context) {
        super(context);
    }

    public BigButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
