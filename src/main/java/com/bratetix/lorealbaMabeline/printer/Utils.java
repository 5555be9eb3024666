/*
 * Turns a bitmap into a single GS v 0 raster command: an 8-byte header, then the packed pixel
 * rows. A pixel becomes black when it is mostly opaque and dark.
 */
package com.bratetix.lorealbaMabeline.printer;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Bitmap to printer bytes.
 */
public class Utils {

    /**
     * The bitmap as one ESC/POS raster image (GS v 0): a header with the width in bytes and the
     * height in dots, then each row with eight pixels per byte, most significant bit leftmost.
     * A pixel prints black when it is opaque and darker than mid grey.
     */
    public static byte[] decodeBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Rounds up to whole bytes. A width of 384 needs 48 bytes, while 385 needs 49, the last
        // byte holding one pixel and seven white bits.
        int bytesPerRow = (width + 7) / 8;
        // The array starts all zero, so every bit not set below prints white.
        byte[] out = new byte[8 + bytesPerRow * height];
        out[0] = 0x1D;
        out[1] = 0x76;
        out[2] = 0x30;
        out[3] = 0;
        // Width in bytes and height in dots are each written low byte first. A height of 300
        // becomes 44 then 1.
        out[4] = (byte) (bytesPerRow & 0xFF);
        out[5] = (byte) ((bytesPerRow >> 8) & 0xFF);
        out[6] = (byte) (height & 0xFF);
        out[7] = (byte) ((height >> 8) & 0xFF);
        int[] row = new int[width];
        for (int y = 0; y < height; y++) {
            bitmap.getPixels(row, 0, width, 0, y, width, 1);
            for (int x = 0; x < width; x++) {
                int pixel = row[x];
                // Weighted grey, 0 to 255. Pure red (255, 0, 0) gives 76, below 128, so it prints
                // black; pure green gives 149 and prints white.
                int luminance = (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000;
                if (Color.alpha(pixel) > 127 && luminance < 128) {
                    // Pixel x lands in byte x / 8 of its row, at bit 7 − x % 8. For x = 10 that is
                    // byte 1 with mask 0x20.
                    out[8 + y * bytesPerRow + x / 8] |= (byte) (0x80 >> (x % 8));
                }
            }
        }
        return out;
    }
}
