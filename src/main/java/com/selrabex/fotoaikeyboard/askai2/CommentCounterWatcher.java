/*
 * Only onTextChanged acts, and it receives the whole new text, so the count is the total length
 * rather than the characters just typed.
 */
package com.selrabex.fotoaikeyboard.askai2;

import android.text.Editable;
import android.text.TextWatcher;

import com.selrabex.fotoaikeyboard.binding.EmptyStateBinding;
import com.selrabex.fotoaikeyboard.editfocus.RateThemeDialog;

/**
 * Keeps the rate dialog's comment counter at length/maxLength while the comment is typed, for
 * example 12 characters with maxLength 100 gives "12/100".
 */
public final class CommentCounterWatcher implements TextWatcher {
    public final EmptyStateBinding binding;
    public final RateThemeDialog dialog;

    public CommentCounterWatcher(EmptyStateBinding binding, RateThemeDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // maxLength is read on every change, so a new limit shows at the next edit. A null
        // sequence counts as 0 and gives "0/100" with a limit of 100, and a length above the limit
        // is shown, not cut.
        binding.titleText.setText((charSequence != null ? charSequence.length() : 0) + "/" + dialog.maxLength);
    }
}
