/*
 * A plain AppCompatSpinner subclass that adds no behaviour. Its two constructors let it be created
 * in code or inflated from a layout.
 */
package com.bratetix.lorealbaMabeline.makeupexpert;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * The answer spinner of a BA profile question row; it is filled by the screen that binds it.
 */
public class BaProfileMultiSelection extends AppCompatSpinner {

    public BaProfileMultiSelection(Context context) {
        super(context);
    }

    public BaProfileMultiSelection(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
