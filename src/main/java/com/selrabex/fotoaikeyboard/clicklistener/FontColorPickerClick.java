/*
 * Opens a colour picker dialog on every click, reading the fragment's current colour at that
 * moment, so two quick taps can show two dialogs.
 */
package com.selrabex.fotoaikeyboard.clicklistener;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.selrabex.fotoaikeyboard.adapter.FontsFragment;

/**
 * Colour wheel of the DIY fonts screen (mode 6 of ShareDialogClickListener): opens the custom
 * colour picker on the fragment's current colour, alpha slider shown. The picked colour goes to
 * the host activity (a ColorPickerDialogListener).
 */
public final class FontColorPickerClick implements View.OnClickListener {
    /**
     * Read on each click, not copied at construction.
     */
    public final FontsFragment fragment;

    public FontColorPickerClick(FontsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is shown through the activity's fragment manager, so a click while the
        // fragment is detached does nothing.
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            // selectedIndex is passed as the initial colour, so it must hold a colour int. Dialog
            // id 0 is the id the picker hands back to the activity's listener with the chosen
            // colour.
            ColorPickerDialog.newBuilder().setDialogType(ColorPickerDialog.TYPE_CUSTOM).setColor(fragment.selectedIndex)
                    .setDialogId(0).setShowAlphaSlider(true).show(activity);
        }
    }
}
