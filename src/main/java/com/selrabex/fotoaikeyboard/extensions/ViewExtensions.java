/*
 * Static view helpers that forward to ViewUtils under other names. hide, gone and makeGone all set
 * GONE, so the view gives up its space; none of them sets INVISIBLE.
 */
package com.selrabex.fotoaikeyboard.extensions;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The view helpers of ViewUtils under the names some screens use, plus padding.
 */
public final class ViewExtensions {

    public static void show(View view) {
        ViewUtils.show(view);
    }

    public static void hide(View view) {
        ViewUtils.hide(view);
    }

    public static void gone(View view) {
        ViewUtils.hide(view);
    }

    public static void makeGone(View view) {
        ViewUtils.hide(view);
    }

    public static void makeVisible(View view) {
        ViewUtils.show(view);
    }

    public static void setVisible(View view, boolean visible) {
        ViewUtils.setVisible(view, visible);
    }

    public static void showIf(View view, boolean visible) {
        ViewUtils.setVisible(view, visible);
    }

    /**
     * Has no click guard. setSafeClickListener below drops repeat clicks that come within a
     * second.
     */
    public static void setClickListener(View view, Function1<? super View, ?> onClick) {
        ViewUtils.setClickListener(view, onClick);
    }

    public static void setSafeClickListener(View view, Function1<? super View, ?> onClick) {
        ViewUtils.setSafeClickListener(view, onClick);
    }

    /**
     * The values are pixels, and they replace all four existing paddings.
     */
    public static void applyPadding(View view, int left, int top, int right, int bottom) {
        view.setPadding(left, top, right, bottom);
    }
}
