/*
 * Keeps one shared static path and forwards the inflation of the small ad template. lensBasePath
 * is a plain static field, null until it is first set. Every reader therefore sees the last value
 * written from any screen.
 */
package com.selrabex.fotoaikeyboard.factory;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function1;

/**
 * Holds the asset folder of the lens effect the keyboard currently shows; particle effects spawn
 * only while it matches their own model's folder, so an effect left over from a previous theme stops.
 * Also inflates the small native ad template for the sticker preview dialog.
 */
public final class ViewFactory {
    public static String lensBasePath;

    private ViewFactory() {
    }

    /** The small native ad template (util4.ViewFactory inflates it and passes its binding to customization). */
    public static ConstraintLayout createLayout(FragmentActivity context, Function1 customization) {
        // The fully qualified name is needed because this class has the same simple name as
        // util4.ViewFactory.
        return com.selrabex.fotoaikeyboard.util4.ViewFactory.inflateSmallAdTemplate(context, customization);
    }
}
