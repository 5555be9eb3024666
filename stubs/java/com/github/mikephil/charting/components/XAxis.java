/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves:
 * the x axis, with its label position.
 */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    /**
     * Has no BOTH_SIDED, TOP_INSIDE or BOTTOM_INSIDE, which MPAndroidChart offers.
     */
    public enum XAxisPosition {
        TOP, BOTTOM
    }

    private XAxisPosition mPosition = XAxisPosition.TOP;

    public void setPosition(XAxisPosition pos) {
        mPosition = pos;
    }

    public XAxisPosition getPosition() {
        return mPosition;
    }
}
