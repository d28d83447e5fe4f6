/*
 * A stateless forwarding layer. The visibility and click helpers pass straight to ui.ViewUtils and
 * the random pick to views.ViewUtils.randomInRange, so callers in this package get one import
 * without any added behaviour.
 */
package com.selrabex.fotoaikeyboard.viewutils;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.random.Random;
import kotlin.ranges.IntRange;

/** Visibility, click and random helpers; hands on to ui.ViewUtils and views.ViewUtils. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void show(View view) {
        com.selrabex.fotoaikeyboard.ui.ViewUtils.show(view);
    }

    public static void hide(View view) {
        com.selrabex.fotoaikeyboard.ui.ViewUtils.hide(view);
    }

    public static void setVisible(View view, boolean visible) {
        com.selrabex.fotoaikeyboard.ui.ViewUtils.setVisible(view, visible);
    }

    public static void setClickListener(View view, Function1<? super View, Unit> onClick) {
        com.selrabex.fotoaikeyboard.ui.ViewUtils.setClickListener(view, onClick);
    }

    /**
     * A second name for setClickListener that goes through this class's own method, so both names
     * end in ui.ViewUtils.setClickListener with the same listener.
     */
    public static void setOnClick(View view, Function1<? super View, Unit> onClick) {
        setClickListener(view, onClick);
    }

    /**
     * Routed to ui.ViewUtils.setSafeClickListener, not setClickListener; how the two listeners
     * differ is decided there.
     */
    public static void setSafeClickListener(View view, Function1<? super View, Unit> onClick) {
        com.selrabex.fotoaikeyboard.ui.ViewUtils.setSafeClickListener(view, onClick);
    }

    public static int randomIn(Random random, IntRange range) {
        // Whether both ends of range can be returned depends on randomInRange.
        return com.selrabex.fotoaikeyboard.views.ViewUtils.randomInRange(random, range);
    }
}
