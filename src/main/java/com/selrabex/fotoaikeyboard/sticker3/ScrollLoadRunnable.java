/*
 * Acts on one StickerFragment only through its public fields, sharing isLoading, isRefreshing,
 * currentPage and layoutManager with it and calling its loadStickers. The load-more branch reads
 * layoutManager three times and throws if it is still null, so that field must be set before this
 * runs.
 */
package com.selrabex.fotoaikeyboard.sticker3;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable whose behaviour depends on classId: 0 and 1 run once a page is in the list and clear
 * isRefreshing and isLoading, any other value runs the load-more check.
 */
public final class ScrollLoadRunnable implements Runnable {
    // Selects which action run() performs
    public final int classId;

    public final StickerFragment fragment;

    public ScrollLoadRunnable(StickerFragment fragment, int classId) {
        this.classId = classId;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int classId = this.classId;
        StickerFragment stickerFragment = this.fragment;
        // Cases 0 and 1 are identical; clearing isLoading is what lets the default branch request
        // another page.
        switch (classId) {
            case 0:
                Intrinsics.checkNotNullParameter(stickerFragment, "this$0");
                stickerFragment.isRefreshing = false;
                stickerFragment.isLoading = false;
                return;
            case 1:
                Intrinsics.checkNotNullParameter(stickerFragment, "this$0");
                stickerFragment.isRefreshing = false;
                stickerFragment.isLoading = false;
                return;
            default:
                {
                    Intrinsics.checkNotNullParameter(stickerFragment, "this$0");
                    RecyclerView.LayoutManager layoutManagerBase = stickerFragment.layoutManager;
                    Intrinsics.checkNotNull(layoutManagerBase);
                    int totalItemCount = layoutManagerBase.getItemCount();
                    LinearLayoutManager layoutManager = stickerFragment.layoutManager;
                    Intrinsics.checkNotNull(layoutManager);
                    int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                    LinearLayoutManager layoutManager2 = stickerFragment.layoutManager;
                    Intrinsics.checkNotNull(layoutManager2);
                    int firstVisibleItemPosition = layoutManager2.findFirstCompletelyVisibleItemPosition();
                    // Loads only when no request is pending, the last fully visible row is at or
                    // past the last item, and some row is fully visible. With 20 items and row 19
                    // fully visible, 19 <= 19 passes; an empty list has no fully visible row, so
                    // the first position is -1 and nothing loads.
                    if (!stickerFragment.isLoading && totalItemCount - 1 <= lastVisibleItemPosition && firstVisibleItemPosition >= 0) {
                        // isLoading is set before the page is advanced and fetched, so later
                        // scroll callbacks skip until a reset branch clears it.
                        stickerFragment.isLoading = true;
                        stickerFragment.currentPage++;
                        Log.e("@@@", "onScrolled: ");
                        stickerFragment.loadStickers();
                    }
                    return;
                }
        }
    }
}
