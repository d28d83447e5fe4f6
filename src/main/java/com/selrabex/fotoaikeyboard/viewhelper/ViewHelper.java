/*
 * Passes child lookups to viewbinding.ViewBindings and both text setters to tree.viewutil, where
 * the adaptive sizing settles the final text size. Prices use the large variant and descriptions
 * the small one. No state is kept between calls.
 */
package com.selrabex.fotoaikeyboard.viewhelper;

import androidx.appcompat.widget.AppCompatTextView;
import android.view.View;
import com.selrabex.fotoaikeyboard.tree.viewutil;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBindings;

/** Child view lookups for view bindings (a descendant of the root by id, or null), and the screen and event logging helpers that go with them. */
public final class ViewHelper {
    private ViewHelper() {
    }

    public static View findChildViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(id, rootView);
    }

    /** Shows a price, sized down as the text gets longer. */
    public static void setPriceText(AppCompatTextView view, String text) {
        viewutil.setAdaptiveTextLarge(view, text);
    }

    /** Shows a description, in a smaller size that also shrinks as the text gets longer. */
    public static void setDescriptionText(AppCompatTextView view, String text) {
        viewutil.setAdaptiveTextSmall(view, text);
    }
}
