/*
 * Each method passes the view to ui.ViewUtils: show, showView and setVisible all show it, and
 * hide, hideView and release all hide it. setVisible here takes no flag, so unlike
 * views.ViewUtils.setVisible it can only show.
 */
package com.selrabex.fotoaikeyboard.viewutils;

import android.view.View;

/** Shows and hides the ad containers and ad views. */
public final class AdViewHelper {
    private AdViewHelper() {
    }

    public static void show(View view) {
        com.selrabex.fotoaikeyboard.ui.ViewUtils.show(view);
    }

    public static void showView(View view) {
        com.selrabex.fotoaikeyboard.ui.ViewUtils.show(view);
    }

    public static void setVisible(View view) {
        com.selrabex.fotoaikeyboard.ui.ViewUtils.show(view);
    }

    public static void hide(View view) {
        com.selrabex.fotoaikeyboard.ui.ViewUtils.hide(view);
    }

    public static void hideView(View view) {
        com.selrabex.fotoaikeyboard.ui.ViewUtils.hide(view);
    }

    /** Takes a finished or failed ad (or its emptied container) off the screen. */
    public static void release(View view) {
        com.selrabex.fotoaikeyboard.ui.ViewUtils.hide(view);
    }
}
