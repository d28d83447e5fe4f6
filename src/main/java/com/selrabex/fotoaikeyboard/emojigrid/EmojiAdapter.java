/*
 * Flattens a list of emoji categories into one adapter list in which each category becomes a
 * header slot followed by its emojis. headerPositions records the flat index of every header, and
 * getItemViewType, onCreateViewHolder and onBindViewHolder all rely on it: view type 1 builds and
 * binds a header TextView, type 0 an emoji image cell. Stable ids come from each emoji's hashCode,
 * or from the position for headers. Emoji cells get their drawable through the resolver and their
 * actions listener from the constructor.
 */
package com.selrabex.fotoaikeyboard.emojigrid;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.foto.ai.keyboard.R;
import com.selrabex.emoji.emojiview.view.AXEmojiImageView;
import com.selrabex.fotoaikeyboard.api3.ApiError;
import com.selrabex.fotoaikeyboard.listener2.GifClickListener;
import com.selrabex.fotoaikeyboard.listener2.GifEventListener;
import com.selrabex.fotoaikeyboard.store.RecentEmojiStore;
import com.selrabex.fotoaikeyboard.emojicore.CategoryInfo;
import com.selrabex.fotoaikeyboard.emojicore.EmojiAnimation;
import com.selrabex.fotoaikeyboard.theme.ThemeColors;
import com.selrabex.fotoaikeyboard.util.AdSizeHelper;
import com.selrabex.fotoaikeyboard.work.EmojiResolver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class EmojiAdapter extends RecyclerView.Adapter {
    public final ApiError apiError;
    public final GifClickListener categorySource;
    public final GifEventListener emojiResolver;
    /**
     * Flat indices of header slots, in ascending order and one per group, so the index of a
     * position in this list is the index of its group.
     */
    public final ArrayList headerPositions;
    /**
     * Flat list shown by the adapter; header slots hold null, every other slot an emoji.
     */
    public final ArrayList items;
    public final List groups;
    public final ThemeColors styleConfig;

    public EmojiAdapter(List list, ApiError emojiSelectListener, GifClickListener categorySource, GifEventListener emojiResolver, ThemeColors styleConfig) {
        this.items = new ArrayList();
        this.headerPositions = new ArrayList();
        this.styleConfig = styleConfig;
        this.groups = list;
        this.categorySource = categorySource;
        this.emojiResolver = emojiResolver;
        this.apiError = emojiSelectListener;
        // Runs inside the constructor, before any RecyclerView can observe the adapter, so its
        // notify calls reach no observer; setHasStableIds also needs no observers yet.
        rebuildItems();
        setHasStableIds(true);
    }

    // Each group adds a header slot (null) followed by its emojis.
    public final void rebuildItems() {
        List list = this.groups;
        int length = ((CategoryInfo) list.get(0)).getEmojis().length;
        int i2 = 0;
        for (CategoryInfo category : (List<CategoryInfo>) list) {
            this.headerPositions.add(Integer.valueOf(i2));
            this.items.add(null);
            List emojiList = Arrays.asList(category.getEmojis());
            i2 = i2 + 1 + emojiList.size();
            this.items.addAll(emojiList);
        }
        notifyItemRangeInserted(length + 1, ((CategoryInfo) list.get(0)).getEmojis().length - length);
        notifyItemRangeChanged(1, Math.min(length, ((CategoryInfo) list.get(0)).getEmojis().length));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(int i2) {
        // Headers are null and fall back to their position as id; a header at position 4 gets id
        // 4.
        EmojiAnimation emoji = (EmojiAnimation) this.items.get(i2);
        return emoji != null ? (long) emoji.hashCode() : (long) i2;
    }

    @Override
    public final int getItemViewType(int i2) {
        // The linear contains search makes this cost grow with the number of groups.
        return this.headerPositions.contains(Integer.valueOf(i2)) ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i2) {
        if (holder instanceof HeaderViewHolder) {
            // indexOf maps a header position back to its group; with headers at [0, 4], position 4
            // gives group 1.
            CategoryInfo category = (CategoryInfo) this.groups.get(this.headerPositions.indexOf(Integer.valueOf(i2)));
            ((TextView) ((FrameLayout) holder.itemView).getChildAt(0)).setText(category.getTitle());
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            ThemeColors style = this.styleConfig;
            int i3 = style.textColor;
            TextView textView = headerViewHolder.titleView;
            textView.setTextColor(i3);
            textView.setTypeface(style.typeface);
        } else if (holder instanceof EmojiViewHolder) {
            AXEmojiImageView emojiView = (AXEmojiImageView) ((FrameLayout) holder.itemView).getChildAt(0);
            EmojiAnimation emoji = (EmojiAnimation) this.items.get(i2);
            if (emoji == null) {
                return;
            }
            // emojiResolver must actually be an EmojiResolver, or the cast throws
            // ClassCastException.
            emojiView.setEmoji(((EmojiResolver) this.emojiResolver).resolveEmoji(emoji));
            // Touch is enabled only for positions below the number of recent emojis.
            boolean touchEnabled = i2 < RecentEmojiStore.recentEmojis.size();
            // Both fields are set on every bind because a recycled view may have come from another
            // position.
            emojiView.actionsListener = this.apiError;
            emojiView.touchEnabled = touchEnabled;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
        FrameLayout frameLayout = new FrameLayout(viewGroup.getContext());
        // 1 is the header type from getItemViewType; any other value builds an emoji cell.
        if (i2 == 1) {
            TextView textView = new TextView(viewGroup.getContext());
            frameLayout.addView(textView, new FrameLayout.LayoutParams(-1, -1));
            textView.setTextSize(16.0f);
            // Padding is 16dp left and right and 4dp top and bottom, converted to pixels for the
            // current context.
            textView.setPadding(AdSizeHelper.dpToPx(viewGroup.getContext(), 16.0f), AdSizeHelper.dpToPx(viewGroup.getContext(), 4.0f), AdSizeHelper.dpToPx(viewGroup.getContext(), 16.0f), AdSizeHelper.dpToPx(viewGroup.getContext(), 4.0f));
            HeaderViewHolder headerViewHolder = new HeaderViewHolder(frameLayout);
            // Set here so onBindViewHolder can color and style the header text without searching
            // the frame.
            headerViewHolder.titleView = textView;
            return headerViewHolder;
        }
        AXEmojiImageView aXEmojiImageView = new AXEmojiImageView(viewGroup.getContext());
        int columnWidth = (int) viewGroup.getContext().getResources().getDimension(R.dimen.emoji_grid_view_column_width);
        // The cell is a square whose side is the emoji_grid_view_column_width dimension, in
        // pixels.
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(columnWidth, columnWidth));
        frameLayout.addView(aXEmojiImageView);
        int padding = AdSizeHelper.dpToPx(viewGroup.getContext(), 6.0f);
        aXEmojiImageView.setPadding(padding, padding, padding, padding);
        return new EmojiViewHolder(frameLayout);
    }
}
