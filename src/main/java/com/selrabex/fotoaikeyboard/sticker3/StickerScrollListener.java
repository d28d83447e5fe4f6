/*
 * Connects the sticker list's scroll events to ScrollLoadRunnable with kind 2. The runnable is run
 * directly on the scrolling thread, not posted.
 */
package com.selrabex.fotoaikeyboard.sticker3;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Paging of the sticker store list: every scroll runs the load-more check, which requests the
 * next page once the last row is fully in view.
 */
public final class StickerScrollListener extends RecyclerView.OnScrollListener {
    public final StickerFragment fragment;

    public StickerScrollListener(StickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Skipped while the fragment holds no layout manager, for example before its list has been
        // set up.
        if (fragment.layoutManager != null) {
            new ScrollLoadRunnable(fragment, 2).run();
        }
    }
}
