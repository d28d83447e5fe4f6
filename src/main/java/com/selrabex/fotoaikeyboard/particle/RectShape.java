/*
 * Rectangle Shape exposed as a shared INSTANCE, with one static RectF that all users of the class
 * share.
 */
package com.selrabex.fotoaikeyboard.particle;

import android.graphics.RectF;

public final class RectShape implements Shape {
    public static final RectShape INSTANCE = new RectShape();
    public static final RectF bounds = new RectF();
}
