/*
 * Forwards each edit of the search field to the result list's adapter as a new filter. Only
 * afterTextChanged acts, so the adapter always gets the whole current text and never a partial
 * change.
 */
package com.selrabex.fotoaikeyboard.emojisearch;

import android.text.Editable;
import android.text.TextWatcher;

/** Runs the emoji search on every edit of the search field. */
public final class SearchTextWatcher implements TextWatcher {
    public final ThemeHolder holder;

    public SearchTextWatcher(ThemeHolder holder) {
        this.holder = holder;
    }

    /**
     * The recycler view's adapter must already be an EmojiSearchAdapter when the first edit
     * arrives, or the cast fails. A null Editable filters with the empty string.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        ((EmojiSearchAdapter) holder.recyclerView.getAdapter()).updateFilter(editable == null ? "" : editable.toString());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
