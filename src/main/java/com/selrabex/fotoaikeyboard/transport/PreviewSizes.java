/*
 * Fixed width-by-height Size constants, from 0x0 up to 1920x1440, built once in a static
 * initializer, plus a helper that turns a size into its pixel count.
 */
package com.selrabex.fotoaikeyboard.transport;

import android.util.Size;

public abstract class PreviewSizes {

    public static final Size ZERO;
    public static final Size QVGA;
    public static final Size VGA;
    public static final Size NTSC_WIDE;
    public static final Size HD_720;
    public static final Size FULL_HD;
    public static final Size WIDE_1920_1440;

    static {
        ZERO = new Size(0, 0);

        QVGA = new Size(320, 240);

        VGA = new Size(640, 480);

        NTSC_WIDE = new Size(720, 480);

        HD_720 = new Size(1280, 720);

        FULL_HD = new Size(1920, 1080);

        WIDE_1920_1440 = new Size(1920, 1440);
    }

    /**
     * Returns width times height as an int, for example 921600 for HD_720 and 0 for ZERO.
     */
    public static int area(Size size) {
        return size.getWidth() * size.getHeight();
    }
}
