/*
 * Shares paging state with GifFragment: it reads isLoading, lastUpdateTime and nextPageKey and
 * writes the first two. Each downward scroll checks the guards, then how near the end the last
 * visible item is, then the time since the last request, and calls loadPage only when all pass.
 */
package com.selrabex.fotoaikeyboard.parcel;

import android.os.SystemClock;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.selrabex.fotoaikeyboard.binding.MultiLayoutBinding;
import com.selrabex.fotoaikeyboard.instafont2.GifFragment;

/**
 * Paging of the keyboard's GIF grid: scrolling down near the end requests the next page (the
 * fragment's nextPageKey; empty once the last page has come) and shows the load-more progress bar.
 */
public final class ScrollListener extends RecyclerView.OnScrollListener {
    /** Items left below the last visible one when the next page is requested. */
    private static final int PREFETCH_DISTANCE = 4;
    /** At most one page request per this many milliseconds. */
    private static final long MIN_INTERVAL_MS = 1000;
    public final GifFragment fragment;
    public final StaggeredGridLayoutManager layoutManager;
    public final MultiLayoutBinding binding;

    public ScrollListener(GifFragment fragment, StaggeredGridLayoutManager layoutManager, MultiLayoutBinding binding) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
        this.binding = binding;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Ends early on upward or no vertical scroll, on a request still running, and on a null or
        // empty next page key.
        if (dy <= 0 || fragment.isLoading || fragment.nextPageKey == null || fragment.nextPageKey.isEmpty()) {
            return;
        }
        int last = -1;
        // A staggered grid reports one last visible position per span, and the largest tells how
        // far the user has scrolled.
        for (int position : layoutManager.findLastVisibleItemPositions(null)) {
            last = Math.max(last, position);
        }
        long now = SystemClock.elapsedRealtime();
        // Example: with 40 items, a request needs a last visible position of 36 or more. A request
        // at 4500 ms blocks another until 5500 ms of elapsedRealtime.
        if (last < layoutManager.getItemCount() - PREFETCH_DISTANCE || now - fragment.lastUpdateTime < MIN_INTERVAL_MS) {
            return;
        }
        fragment.lastUpdateTime = now;
        // Both fields are set before loadPage, so scroll events during the load return at the
        // first check.
        fragment.isLoading = true;
        ((View) binding.rootView).setVisibility(View.VISIBLE);
        fragment.loadPage(fragment.nextPageKey);
    }
}
