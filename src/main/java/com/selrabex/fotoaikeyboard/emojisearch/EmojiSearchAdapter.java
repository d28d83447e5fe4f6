/*
 * RecyclerView adapter for emoji search results. updateFilter() refills items from
 * adapterView.dataAdapter and refreshes the list. onCreateViewHolder() builds a square FrameLayout
 * cell holding one AXEmojiImageView, and onBindViewHolder() sets its emoji and the listener taken
 * from adapterView.singleEmojiView.
 */
package com.selrabex.fotoaikeyboard.emojisearch;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.foto.ai.keyboard.R;
import com.selrabex.emoji.emojiview.view.AXEmojiImageView;
import com.selrabex.fotoaikeyboard.emojicore.EmojiAnimation;

import java.util.ArrayList;

/**
 * The emoji search results: the emojis matching the current query, each in a square cell that
 * hands a tap on to the emoji panel's listener. The "no result" text shows for a query without
 * matches.
 */
public final class EmojiSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ThemeHolder adapterView;
    /**
     * Must be set before the first updateFilter() or layout; updateFilter() clears and refills it
     * in place.
     */
    public ArrayList<EmojiAnimation> items;

    /** Replaces the results with the matches for the query. */
    public void updateFilter(String query) {
        items.clear();
        // With no dataAdapter the list simply ends up empty.
        if (adapterView.dataAdapter != null) {
            items.addAll(adapterView.dataAdapter.search(query));
        }
        notifyDataSetChanged();
        if (adapterView.details != null) {
            // A blank query hides the text even with no results; only a non-blank query with zero
            // matches shows it.
            adapterView.details.titleText.setVisibility(items.isEmpty() && !query.trim().isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int size = (int) parent.getResources().getDimension(R.dimen.emoji_grid_view_column_width);
        FrameLayout cell = new FrameLayout(parent.getContext());
        cell.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        AXEmojiImageView emojiView = new AXEmojiImageView(parent.getContext());
        // One eighth of the cell on every side: a 48 px cell leaves a 36 px emoji.
        int padding = size / 8;
        emojiView.setPadding(padding, padding, padding, padding);
        cell.addView(emojiView);
        // An anonymous subclass, because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(cell) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Child 0 is the AXEmojiImageView added in onCreateViewHolder().
        AXEmojiImageView emojiView = (AXEmojiImageView) ((FrameLayout) holder.itemView).getChildAt(0);
        emojiView.setEmoji(items.get(position));
        // Read again on every bind, so recycled cells take up the panel's current listener.
        emojiView.actionsListener = adapterView.singleEmojiView.getOnEmojiActionsListener();
    }
}
