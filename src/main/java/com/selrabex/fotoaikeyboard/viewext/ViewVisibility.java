/*
 * Each helper passes the view unchanged to views.ViewUtils. setShown(view, false) therefore hides
 * the view exactly as hide does.
 */
package com.selrabex.fotoaikeyboard.viewext;

import android.view.View;

import com.selrabex.fotoaikeyboard.views.ViewUtils;

/** Visibility helpers of the clipboard and panel views: show, hide (GONE) or either by a flag. */
public final class ViewVisibility {
    private ViewVisibility() {
    }

    public static void show(View view) {
        ViewUtils.show(view);
    }

    public static void hide(View view) {
        ViewUtils.hide(view);
    }

    public static void setShown(View view, boolean shown) {
        ViewUtils.setVisible(view, shown);
    }
}
