/*
 * On each scroll it maps the first visible grid position to a section index through the adapter's
 * header positions. It turns that index into a tab index and updates both the selected tab and the
 * strip's scroll position. Nothing happens unless the grid uses a GridLayoutManager and an
 * EmojiAdapter.
 */
package com.selrabex.fotoaikeyboard.scroll;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.emoji.emojiview.view.AXSingleEmojiView;
import com.selrabex.fotoaikeyboard.emojigrid.EmojiAdapter;
import com.selrabex.fotoaikeyboard.store.RecentEmojiStore;

import java.util.List;

/**
 * Keeps an emoji panel's category strip in step with its grid (kind 1): while the grid scrolls,
 * the tab of the last section whose header has reached the top is selected and brought into view.
 */
public final class EmojiScrollListener extends RecyclerView.OnScrollListener {
    public final AXSingleEmojiView view;
    public final int kind;

    public EmojiScrollListener(AXSingleEmojiView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (!(recyclerView.getLayoutManager() instanceof GridLayoutManager) || !(recyclerView.getAdapter() instanceof EmojiAdapter)) {
            return;
        }
        // Before layout this is NO_POSITION (-1); then no header is at or below it and section
        // stays 0.
        int first = ((GridLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        List headers = ((EmojiAdapter) recyclerView.getAdapter()).headerPositions;
        int section = 0;
        // Keeps the last header at or before first: with headers at 0, 40 and 95 and first at 50,
        // section is 1.
        for (int i = 0; i < headers.size(); i++) {
            if ((Integer) headers.get(i) <= first) {
                section = i;
            }
        }
        // Without recents the strip has no recent tab: section i is tab i - 1.
        int tab = RecentEmojiStore.recentEmojis.isEmpty() ? Math.max(0, section - 1) : section;
        // Both calls run on every scroll event, even when the tab has not changed.
        view.tabsView.setPageIndex(tab);
        view.scrollTabTo(tab);
    }
}
