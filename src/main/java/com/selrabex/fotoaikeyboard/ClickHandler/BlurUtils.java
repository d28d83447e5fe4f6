/*
 * Blurs by copying the bitmap to ARGB_8888, reading its pixels into an int array and running two
 * one-dimensional box passes: rows from pixels into temp, then columns from temp back into pixels,
 * which are written into the copy. Each pass keeps running per-channel sums, so every output pixel
 * costs the same work whatever the radius.
 */
package com.selrabex.fotoaikeyboard.ClickHandler;

import android.content.Context;
import android.graphics.Bitmap;

/** Blurs bitmaps for the DIY and blurry-layout backgrounds. */
public final class BlurUtils {
    private BlurUtils() {
    }

    /**
     * A blurred copy of the bitmap: a box blur of the given radius (in pixels, at least 1), run
     * horizontally then vertically, which looks close to a gaussian blur. The source is untouched.
     */
    public static Bitmap blur(Context context, Bitmap source, int radius) {
        int w = source.getWidth();
        int h = source.getHeight();
        // Copying before the early return means callers always get a new mutable bitmap, never the
        // source.
        Bitmap result = source.copy(Bitmap.Config.ARGB_8888, true);
        if (w == 0 || h == 0 || radius < 1) {
            return result;
        }
        int[] pixels = new int[w * h];
        result.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] temp = new int[w * h];
        boxBlur(pixels, temp, w, h, radius, true);
        boxBlur(temp, pixels, w, h, radius, false);
        result.setPixels(pixels, 0, w, 0, 0, w, h);
        return result;
    }

    /** One pass of a running-sum box blur along rows (horizontal) or columns. */
    private static void boxBlur(int[] in, int[] out, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int len = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            long a = 0, red = 0, g = 0, b = 0;
            int count = 0;
            // Primes the window for position 0 with indices -r to r clipped to the line; with r=2
            // and len=5 it sums pixels 0, 1 and 2, so count is 3.
            for (int i = -r; i <= r; i++) {
                if (i >= 0 && i < len) {
                    int p = in[index(line, i, w, horizontal)];
                    a += p >>> 24; red += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff;
                    count++;
                }
            }
            for (int i = 0; i < len; i++) {
                // Near the ends the window is clipped and count shrinks, so edge pixels average
                // fewer neighbours instead of being darkened by padding.
                out[index(line, i, w, horizontal)] = (int) (a / count) << 24 | (int) (red / count) << 16
                        | (int) (g / count) << 8 | (int) (b / count);
                int leaving = i - r;
                int entering = i + r + 1;
                if (leaving >= 0) {
                    int p = in[index(line, leaving, w, horizontal)];
                    a -= p >>> 24; red -= (p >> 16) & 0xff; g -= (p >> 8) & 0xff; b -= p & 0xff;
                    count--;
                }
                if (entering < len) {
                    int p = in[index(line, entering, w, horizontal)];
                    a += p >>> 24; red += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff;
                    count++;
                }
            }
        }
    }

    private static int index(int line, int i, int w, boolean horizontal) {
        return horizontal ? line * w + i : i * w + line;
    }
}
