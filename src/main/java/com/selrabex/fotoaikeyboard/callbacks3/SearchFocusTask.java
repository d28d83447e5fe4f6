/*
 * Gives input focus to the sticker search field of the home toolbar binding and asks the activity
 * helper to show the soft keyboard for it after layout.
 */
package com.selrabex.fotoaikeyboard.callbacks3;

import androidx.appcompat.widget.AppCompatEditText;

import com.selrabex.fotoaikeyboard.activity.HomeActivity;
import com.selrabex.fotoaikeyboard.databinding.LayoutHomeToolbarBinding;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Focuses the home toolbar's sticker search field and opens the keyboard on it (ActionTask kind
 * 25, the search button on the sticker tab).
 */
public final class SearchFocusTask implements Function0<Unit> {
    public final LayoutHomeToolbarBinding binding;
    public final HomeActivity activity;

    public SearchFocusTask(LayoutHomeToolbarBinding binding, HomeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        AppCompatEditText editText = binding.edtSearchSticker;
        // Focus is requested first, so the keyboard helper has a focused field to send input to.
        editText.requestFocus();
        AppUtilsKt.showKeyboardAfterLayout(activity, editText);
        return Unit.INSTANCE;
    }
}
