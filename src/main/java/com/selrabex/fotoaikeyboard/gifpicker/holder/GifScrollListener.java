/*
 * Scroll listener that requests the next page of GIFs for one tab. On each scroll, once the model
 * holds at least 9 GIFs, it takes the largest first-visible position across the staggered grid's
 * spans. If the model is not already loading and the visible child count plus that position
 * reaches the total item count, it marks the model as loading and calls the page adapter's
 * pageLoader with the tab index and TRUE.
 */
package com.selrabex.fotoaikeyboard.gifpicker.holder;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.selrabex.emoji.gif.model.GifMainModel;
import kotlin.jvm.internal.Intrinsics;

public final class GifScrollListener extends RecyclerView.OnScrollListener {
    public final GifMainModel model;
    public final StaggeredGridLayoutManager layoutManager;
    public final GifPageAdapter viewModel;
    public final int tabIndex;

    public GifScrollListener(GifMainModel gifMainModel, StaggeredGridLayoutManager staggeredGridLayoutManager, GifPageAdapter gifPageAdapter, int i) {
        this.model = gifMainModel;
        this.layoutManager = staggeredGridLayoutManager;
        this.viewModel = gifPageAdapter;
        this.tabIndex = i;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        // With fewer than 9 GIFs, scrolling never triggers a page request.
        if (this.model.getMListGifs().size() >= 9) {
            // Passing null lets the layout manager allocate an array with one first-visible
            // position per span.
            int[] positions = this.layoutManager.findFirstVisibleItemPositions(null);
            int visibleItemCount = this.layoutManager.getChildCount();
            int totalItemCount = this.layoutManager.getItemCount();
            GifPageAdapter gifPageAdapter = this.viewModel;
            gifPageAdapter.getClass();
            int length = positions.length;
            int i3 = 0;
            // The loop keeps the largest value. For example, positions {4, 7} give 7; with 6
            // children and 13 items, 6 + 7 = 13 ≥ 13, so a page is requested.
            for (int i4 = 0; i4 < length; i4++) {
                if (i4 == 0 || positions[i4] > i3) {
                    i3 = positions[i4];
                }
            }
            // Request the next page once the end of the list comes into view
            if (!this.model.isLoading() && visibleItemCount + i3 >= totalItemCount) {
                // Loading is set before invoking, so further scroll events skip the request until
                // the flag is cleared.
                this.model.setLoading(true);
                gifPageAdapter.pageLoader.invoke(Integer.valueOf(this.tabIndex), Boolean.TRUE);
            }
        }
    }
}
