/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves:
 * the chart legend; keeps whether it is enabled (not drawn by these plain charts).
 */
package com.github.mikephil.charting.components;

/**
 * Only an enabled flag here; MPAndroidChart draws its legend by default.
 */
public class Legend extends ComponentBase {
}
