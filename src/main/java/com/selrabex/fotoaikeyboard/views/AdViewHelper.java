/*
 * Every method shows or hides the given view through ui.ViewUtils. show and showAdLayout do the
 * same thing, as do hide, hideAdLayout and hideAdContainer; they differ only in the name callers
 * use.
 */
package com.selrabex.fotoaikeyboard.views;

import android.view.View;

/** Shows and hides the ad containers and ad views. */
public final class AdViewHelper {
    private AdViewHelper() {
    }

    public static void show(View view) {
        com.selrabex.fotoaikeyboard.ui.ViewUtils.show(view);
    }

    public static void showAdLayout(View view) {
        com.selrabex.fotoaikeyboard.ui.ViewUtils.show(view);
    }

    public static void hide(View view) {
        com.selrabex.fotoaikeyboard.ui.ViewUtils.hide(view);
    }

    public static void hideAdLayout(View view) {
        com.selrabex.fotoaikeyboard.ui.ViewUtils.hide(view);
    }

    public static void hideAdContainer(View view) {
        com.selrabex.fotoaikeyboard.ui.ViewUtils.hide(view);
    }
}
