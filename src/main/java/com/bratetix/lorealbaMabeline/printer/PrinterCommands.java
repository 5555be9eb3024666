/*
 * Fixed ESC/POS byte sequences written as they are to the receipt printer: a line feed, centring,
 * two line spacings and the header of a bit-image band.
 */
package com.bratetix.lorealbaMabeline.printer;

/**
 * ESC/POS commands sent to the receipt printer.
 */
public class PrinterCommands {

    /** LF: print the buffer and feed one line. */
    public static final byte[] FEED_LINE = {10};

    /** ESC a 1: centre what follows. */
    public static final byte[] ESC_ALIGN_CENTER = {0x1B, 0x61, 1};

    /** ESC 3 n: line spacing of n dots. */
    public static final byte[] SET_LINE_SPACING_24 = {0x1B, 0x33, 24};
    public static final byte[] SET_LINE_SPACING_30 = {0x1B, 0x33, 30};

    /**
     * ESC * 33 nL nH: one band of 24-dot double-density bit image, 384 columns wide (the width of
     * a 58 mm printer); three bytes per column follow.
     */
    public static final byte[] SELECT_BIT_IMAGE_MODE = {0x1B, 0x2A, 33, (byte) 0x80, 0x01};
}
