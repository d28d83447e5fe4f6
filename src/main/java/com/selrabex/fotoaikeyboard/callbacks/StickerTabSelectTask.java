/*
 * Keeps the sticker tab strip in step with a page position. Both the old and the new position are
 * notified so the adapter rebinds each, dropping the old highlight and drawing the new one. When
 * the two are equal, the same item is notified twice. With no adapter yet, only the scroll is
 * tried.
 */
package com.selrabex.fotoaikeyboard.callbacks;

import com.selrabex.fotoaikeyboard.sticker.AiStickerPanel;
import com.selrabex.fotoaikeyboard.stickerpage.StickerPackAdapter;

/**
 * Follows the AI sticker pager with its tab strip (DispatchRunnable's default kind): the page's
 * tab becomes selected (old and new tab redrawn) and is scrolled into view.
 */
public final class StickerTabSelectTask implements Runnable {
    public final AiStickerPanel panel;
    public final int position;

    public StickerTabSelectTask(AiStickerPanel panel, int position) {
        this.panel = panel;
        this.position = position;
    }

    @Override
    public void run() {
        StickerPackAdapter adapter = panel.topTabAdapter;
        if (adapter != null) {
            int previous = adapter.selectedPosition;
            adapter.selectedPosition = position;
            adapter.notifyItemChanged(previous);
            adapter.notifyItemChanged(position);
        }
        // A failed scroll is swallowed; the selection change above stays.
        try {
            AiStickerPanel.Companion.scrollTabTo(panel, position);
        } catch (Exception ignored) {
        }
    }
}
