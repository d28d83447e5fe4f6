/*
 * One listener per bound row carries its position and holder. onClick treats the holder as a
 * SuggestionViewHolder and passes the word at that position to the adapter callback's commitWord.
 */
package com.selrabex.fotoaikeyboard.parcel;

import android.view.View;

import com.selrabex.fotoaikeyboard.keyboardtasks.SuggestionViewHolder;

/**
 * Click on a row bound at position. Kind 1: a chip of the keyboard's suggestion strip, whose word
 * is committed through the strip adapter's TextCommitter.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int position;
    public final int kind;
    public final Object holder;

    public ItemClickListener(int position, int kind, Object holder) {
        this.position = position;
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        SuggestionViewHolder vh = (SuggestionViewHolder) holder;
        // The position was fixed at bind time. If the list has shrunk since, for example to three
        // words with position 3, the click does nothing instead of throwing.
        if (position >= 0 && position < vh.adapter.suggestions.size()) {
            vh.adapter.callback.commitWord((String) vh.adapter.suggestions.get(position));
        }
    }
}
