/*
 * Stand-in for the gauge library (com.ekn.gruzer.gaugelibrary), which no registry here serves:
 * one coloured band of a gauge, from one value to another.
 */
package com.ekn.gruzer.gaugelibrary;

public class Range {
    private double from;
    private double to;
    private int color;

    public double getFrom() {
        return from;
    }

    public void setFrom(double from) {
        this.from = from;
    }

    public double getTo() {
        return to;
    }

    public void setTo(double to) {
        this.to = to;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
