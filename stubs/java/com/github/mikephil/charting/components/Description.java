/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves:
 * the chart description; keeps whether it is enabled (no text is set, so none is drawn).
 */
package com.github.mikephil.charting.components;

/**
 * Holds no text here; MPAndroidChart's Description defaults to "Description Label".
 */
public class Description extends ComponentBase {
}
