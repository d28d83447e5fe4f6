package com.selrabex.fotoaikeyboard.ui;

import android.view.View;
import android.view.ViewGroup;

/** Sets the margins of a view inside its parent (left, top, right, bottom, in pixels). */
public final class ViewSpacing {
    private ViewSpacing() {
    }

    public static void setSpacing(View view, int left, int top, int right, int bottom) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Only margin-capable params can hold margins, so a view whose parent gives plain
        // LayoutParams, or none, is left untouched.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).setMargins(left, top, right, bottom);
            // Reassigning the params makes the view request a new layout, so the new margins take
            // effect.
            view.setLayoutParams(params);
        }
    }
}
