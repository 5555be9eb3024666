package com.bratetix.lorealbaMabeline.consumeractivity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

// Forwards the click, together with the captured views, to the activity's handler.
public final class ConsumerUserDetailsClickListener implements View.OnClickListener {
    public final ConsumerUserDetailsActivity activity;
    public final LinearLayout layout;
    public final Spinner spinnerA;
    public final Spinner spinnerB;
    public final Spinner spinnerC;
    public final Spinner spinnerD;
    public final Button buttonA;
    public final Button buttonB;
    public final Button buttonC;

    /**
     * Captures the layout, the four spinners and the three buttons. The fields are final, so every
     * click works on these same views.
     */
    public ConsumerUserDetailsClickListener(ConsumerUserDetailsActivity activity, LinearLayout layout, Spinner spinnerA,
                                            Spinner spinnerB, Spinner spinnerC, Spinner spinnerD, Button buttonA, Button buttonB,
                                            Button buttonC) {
        this.activity = activity;
        this.layout = layout;
        this.spinnerA = spinnerA;
        this.spinnerB = spinnerB;
        this.spinnerC = spinnerC;
        this.spinnerD = spinnerD;
        this.buttonA = buttonA;
        this.buttonB = buttonB;
        this.buttonC = buttonC;
    }

    @Override
    public final void onClick(View view) {
        // Arguments must stay in the handler's order: layout, spinners A to D, buttons A to C,
        // then the clicked view.
        this.activity.validateSpinUiDataForSample(this.layout, this.spinnerA,
                this.spinnerB, this.spinnerC, this.spinnerD, this.buttonA, this.buttonB, this.buttonC, view);
    }
}
