/*
 * RecyclerView adapter that shows suggestion strings as item_suggestion rows, each a text view
 * followed by a divider. onCreateViewHolder inflates a row and wraps both views in a
 * StickerViewBinding held by a SuggestionViewHolder. The full bind colours, fills and wires a row,
 * while the payload bind only refreshes text and divider. The list is kept by reference, so later
 * changes to the caller's ArrayList show up on the next bind and in getItemCount.
 */
package com.selrabex.fotoaikeyboard.keyboardtasks;

import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.binding.StickerViewBinding;
import com.selrabex.fotoaikeyboard.builders2.ColorUtil;
import com.selrabex.fotoaikeyboard.feedback4.TextCommitter;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.parcel.ItemClickListener;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.List;

import unnamed.ViewInflater;

/**
 * Adapter for suggestion items. The three colour strings are parsed through
 * ColorUtil.parseColorOrBlack on every full bind.
 */
public final class SuggestionAdapter extends RecyclerView.Adapter {
    public final String dividerColor;
    public final String textColor;
    public final String backgroundColor;
    public final LatinIME ime;
    /**
     * Elements are cast to String or CharSequence at bind time, so any other element type throws
     * ClassCastException.
     */
    public final List suggestions;
    public final TextCommitter callback;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        SuggestionViewHolder vh = (SuggestionViewHolder) holder;
        StickerViewBinding ui = vh.item;
        ((AppCompatTextView) ui.primaryView).setTextColor(ColorUtil.parseColorOrDefault(vh.adapter.textColor));
        AppCompatTextView appCompatTextView = (AppCompatTextView) ui.primaryView;
        // SRC_IN tints the text view's existing background drawable instead of replacing it, so
        // the row layout must give that view a background or getBackground() returns null here.
        appCompatTextView.getBackground().setColorFilter(ColorUtil.parseColorOrDefault(vh.adapter.backgroundColor), PorterDuff.Mode.SRC_IN);
        ((View) ui.content).setBackgroundColor(ColorUtil.parseColorOrDefault(vh.adapter.dividerColor));
        // Only the last row hides its divider, so no line trails the final suggestion: with 4
        // items, position 3 is GONE and positions 0 to 2 are VISIBLE.
        if (position == vh.adapter.suggestions.size() - 1) {
            ((View) ui.content).setVisibility(View.GONE);
        } else {
            ((View) ui.content).setVisibility(View.VISIBLE);
        }
        // Shortening depends on list size, not text length: with 3 or more suggestions every text
        // goes through ellipsize, with 1 or 2 the full text is shown.
        if ((vh.adapter.suggestions.size()) >= 3) {
            ((AppCompatTextView) ui.primaryView).setText(ellipsize((String) vh.adapter.suggestions.get(position)));
        } else {
            ((AppCompatTextView) ui.primaryView).setText((CharSequence) vh.adapter.suggestions.get(position));
        }
        View.OnClickListener clickListener = new ItemClickListener(position, 1, vh);
        switch (ui.viewType) {
            case 2:
                ((LinearLayout) ui.root).setOnClickListener(clickListener);
                break;

            default:
                ((LinearLayout) ui.root).setOnClickListener(clickListener);
                break;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {

        SuggestionViewHolder vh = (SuggestionViewHolder) holder;
        // An empty payload list means a full rebind, since the base RecyclerView implementation
        // forwards to the two-argument onBindViewHolder above.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(vh, position, payloads);
        } else if (vh instanceof SuggestionViewHolder) {
            // Only the first payload is checked; any payload other than the _text_update string
            // leaves the row untouched and does not fall back to a full bind.
            if (payloads.get(0).equals(ime.getString(R.string._text_update))) {
                // Repeats the size and last-row rules of the full bind, so a text-only update
                // stays consistent after the list length changes; colours are not reapplied.
                if (suggestions.size() >= 3) {
                    ((AppCompatTextView) vh.item.primaryView).setText(ellipsize((String) suggestions.get(position)));
                } else {
                    ((AppCompatTextView) vh.item.primaryView).setText((CharSequence) suggestions.get(position));
                }
                if (position == suggestions.size() - 1) {
                    ((View) vh.item.content).setVisibility(View.GONE);
                } else {
                    ((View) vh.item.content).setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(ime).inflate(R.layout.item_suggestion, parent, false);
        // missingId moves forward after each lookup that succeeds, so the exception names the
        // first view that was not found.
        int missingId = R.id.tvItemSuggestionText;
        AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(R.id.tvItemSuggestionText, view);
        if (textView != null) {
            missingId = R.id.viewItemSuggestion;
            View divider = ViewBindings.findChildViewById(R.id.viewItemSuggestion, view);
            if (divider != null) {
                LinearLayout layout = (LinearLayout) view;
                StickerViewBinding ui = new StickerViewBinding(layout, textView, divider, 8);
                return new SuggestionViewHolder(this, ui);
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public int getItemCount() {
        return suggestions.size();
    }

    public SuggestionAdapter(LatinIME ime, String textColor, String dividerColor, String backgroundColor, ArrayList suggestions, TextCommitter callback) {
        this.dividerColor = dividerColor;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.ime = ime;
        this.suggestions = suggestions;
        this.callback = callback;
    }

    /**
     * Strings of 10 characters or fewer come back unchanged. Longer ones keep their first and last
     * 5 characters around "..": "keyboarding" (11 chars) is split into "keybo", ".." and "rding"
     * for ViewInflater.joinParts. A null s throws NullPointerException.
     */
    public static String ellipsize(String s) {
        int maxLength = 10;
        if (s.length() > maxLength) {
            int halfLength = maxLength / 2;
            return ViewInflater.joinParts(
                    s.substring(0, halfLength),
                    "..",
                    s.substring(s.length() - halfLength)
            );
        }
        return s;
    }
}
