/*
 * Stand-in for the pinview library (com.goodiebag.pinview.Pinview), which no registry here serves:
 * a row of digit boxes (attribute pinLength, default 4). Typing a digit moves to the next box,
 * delete on an empty box goes back one, and the listener hears onDataEntered once every box
 * holds a digit.
 */
package com.goodiebag.pinview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.bratetix.lorealbaMabeline.R;

import java.util.ArrayList;
import java.util.List;

public class Pinview extends LinearLayout {

    public interface PinViewEventListener {
        void onDataEntered(Pinview pinview, boolean fromUser);
    }

    private final List<EditText> boxes = new ArrayList<>();
    private PinViewEventListener listener;

    public Pinview(Context context) {
        this(context, null);
    }

    public Pinview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int length = 4;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Pinview);
            // Only pinLength is read here; the library also takes attributes such as pinWidth,
            // pinHeight, splitWidth, hint, password and cursorVisible, which this stub ignores.
            length = a.getInt(R.styleable.Pinview_pinLength, length);
            a.recycle();
        }
        for (int i = 0; i < length; i++) {
            addBox(context, i);
        }
    }

    private void addBox(Context context, int index) {
        EditText box = new EditText(context);
        box.setGravity(Gravity.CENTER);
        box.setInputType(InputType.TYPE_CLASS_NUMBER);
        box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
        box.setEms(1);
        box.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    return;
                }
                if (index + 1 < boxes.size()) {
                    boxes.get(index + 1).requestFocus();
                }
                if (listener != null && getValue().length() == boxes.size()) {
                    listener.onDataEntered(Pinview.this, true);
                }
            }
        });
        box.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                    && box.getText().length() == 0 && index > 0) {
                EditText previous = boxes.get(index - 1);
                previous.setText("");
                previous.requestFocus();
                return true;
            }
            return false;
        });
        boxes.add(box);
        addView(box);
    }

    /** The digits typed so far, box by box. */
    public String getValue() {
        StringBuilder value = new StringBuilder();
        for (EditText box : boxes) {
            value.append(box.getText());
        }
        return value.toString();
    }

    /** Empties every box and puts the cursor in the first. */
    public void clearValue() {
        for (EditText box : boxes) {
            box.setText("");
        }
        if (!boxes.isEmpty()) {
            boxes.get(0).requestFocus();
        }
    }

    public void showCursor(boolean status) {
        for (EditText box : boxes) {
            box.setCursorVisible(status);
        }
    }

    public void setTextColor(int color) {
        for (EditText box : boxes) {
            box.setTextColor(color);
        }
    }

    public void setPinViewEventListener(PinViewEventListener listener) {
        this.listener = listener;
    }
}
