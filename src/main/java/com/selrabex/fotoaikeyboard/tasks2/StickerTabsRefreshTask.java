/*
 * Does nothing until the panel has its tab adapter. After that, each run replaces the adapter's
 * sticker list with the panel's current packs.
 */
package com.selrabex.fotoaikeyboard.tasks2;

import androidx.recyclerview.widget.DiffUtil;

import com.selrabex.fotoaikeyboard.sticker.AiStickerPanel;
import com.selrabex.fotoaikeyboard.stickerpage.StickerPackAdapter;
import com.selrabex.fotoaikeyboard.stickerpage.StickerPackDiffCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills the AI sticker panel's top tab strip once it is laid out (the sticker-tab mode of
 * DispatchRunnable): the tabs take the panel's colours and background, then its sticker packs,
 * with only the changed tabs redrawn.
 */
public final class StickerTabsRefreshTask implements Runnable {
    public final AiStickerPanel panel;

    public StickerTabsRefreshTask(AiStickerPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void run() {
        StickerPackAdapter tabs = panel.topTabAdapter;
        if (tabs == null) {
            return;
        }
        tabs.defaultColor = panel.tabTextColor;
        tabs.selectedColor = panel.selectedTabColor;
        tabs.selectedBackground = panel.tabLayerDrawable;
        // A missing pack list counts as empty on both sides of the diff.
        List packs = panel.stickerPacks == null ? new ArrayList() : panel.stickerPacks;
        // The diff is computed against the adapter's old list before that list is replaced. It is
        // dispatched only afterwards, so the adapter reads the new list while handling the
        // updates.
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new StickerPackDiffCallback(tabs.stickers, packs));
        tabs.stickers = packs;
        diff.dispatchUpdatesTo(tabs);
        // With at least one pack, every tab is rebound as well, so the new colours also reach tabs
        // that the diff left unchanged.
        if (!tabs.stickers.isEmpty()) {
            tabs.notifyDataSetChanged();
        }
    }
}
