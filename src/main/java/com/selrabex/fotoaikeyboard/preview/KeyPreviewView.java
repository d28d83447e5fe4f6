/*
 * Fills a centred text view with one key's preview. It shows the icon when the icon set yields
 * one, and otherwise styles the view and sets the key's label.
 */
package com.selrabex.fotoaikeyboard.preview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.selrabex.fotoaikeyboard.binding5.KeyTarget;
import com.selrabex.fotoaikeyboard.keydraw.KeyDrawParams;
import com.selrabex.fotoaikeyboard.layout.DrawableProvider;

/** The popup over a pressed key: its icon, or its label in the preview colour and size. */
public final class KeyPreviewView extends AppCompatTextView {
    public KeyPreviewView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    /** Shows what the key top shows: the icon when the key has one, else the label. */
    public void setPreviewContent(KeyTarget key, DrawableProvider iconsSet, KeyDrawParams params) {
        // A null icon set, or an icon id it has no drawable for, falls through to the label
        // branch.
        Drawable icon = iconsSet != null ? iconsSet.getIconDrawable(key.iconId) : null;
        if (icon != null) {
            // The icon goes in the bottom compound slot. Clearing the text keeps a reused view
            // from still showing an earlier label.
            setCompoundDrawables(null, null, null, icon);
            setText(null);
            return;
        }
        // Clears any icon left from a previous key before the label is shown.
        setCompoundDrawables(null, null, null, null);
        setTextColor(params.previewTextColor);
        // A preview size above zero wins; zero or less uses the key's own resolved text size.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, params.previewTextSize > 0 ? params.previewTextSize : key.resolveTextSize(params));
        setTypeface(key.resolveTypeface(params));
        setText(key.label);
    }
}
