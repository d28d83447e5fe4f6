/*
 * All four methods pass their arguments unchanged to ui.ViewUtils. setClickListener and bindClick
 * make the identical call and differ only in the name callers use.
 */
package com.selrabex.fotoaikeyboard.viewutil;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Visibility and click helpers of the keyboard panels; hands on to ui.ViewUtils. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void showView(View view) {
        com.selrabex.fotoaikeyboard.ui.ViewUtils.show(view);
    }

    public static void hideView(View view) {
        com.selrabex.fotoaikeyboard.ui.ViewUtils.hide(view);
    }

    public static void setClickListener(View view, Function1<? super View, Unit> onClick) {
        com.selrabex.fotoaikeyboard.ui.ViewUtils.setClickListener(view, onClick);
    }

    public static void bindClick(View view, Function1<? super View, Unit> onClick) {
        com.selrabex.fotoaikeyboard.ui.ViewUtils.setClickListener(view, onClick);
    }
}
