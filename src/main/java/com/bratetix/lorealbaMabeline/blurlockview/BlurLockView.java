/*
 * A plain FrameLayout subclass: the context-only constructor serves code and the AttributeSet one
 * serves XML inflation, so layouts can name it as a tag.
 */
package com.bratetix.lorealbaMabeline.blurlockview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Layout container of the PIN lock screen; it only hosts its children.
 */
public class BlurLockView extends FrameLayout {

    public BlurLockView(Context context) {
        super(context);
    }

    public BlurLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
