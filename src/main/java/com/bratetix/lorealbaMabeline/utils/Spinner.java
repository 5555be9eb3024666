/*
 * Extends the AppCompat spinner so that selecting the position already shown still notifies the
 * item-selected listener. Both setSelection overloads compare positions before delegating and, on
 * a repeat, call the listener directly; a changed position is left to the base class's own
 * notification.
 */
package com.bratetix.lorealbaMabeline.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * A spinner used as a menu: choosing the entry that is already selected still reaches
 * onItemSelected, so the same choice can be made again.
 */
public class Spinner extends AppCompatSpinner {

    public Spinner(Context context) {
        super(context);
    }

    public Spinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Spinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setSelection(int position) {
        // Compared before super, since afterwards the selected position always equals position.
        // E.g. while on 2, setSelection(2) reports here; setSelection(3) does not.
        boolean same = position == getSelectedItemPosition();
        super.setSelection(position);
        if (same) {
            reportSelection(position);
        }
    }

    @Override
    public void setSelection(int position, boolean animate) {
        boolean same = position == getSelectedItemPosition();
        super.setSelection(position, animate);
        if (same) {
            reportSelection(position);
        }
    }

    private void reportSelection(int position) {
        OnItemSelectedListener listener = getOnItemSelectedListener();
        if (listener != null) {
            listener.onItemSelected(this, getSelectedView(), position, getSelectedItemId());
        }
    }
}
