/*
 * Scroll listener that asks its host for another page of GIFs once the grid nears its end. It does
 * nothing until the model holds at least nine GIFs, then compares visible children plus the
 * highest first-visible span position against the total item count. The model's loading flag, set
 * here before calling the host, blocks repeated requests until something clears it.
 */
package com.selrabex.fotoaikeyboard.gif2;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.selrabex.emoji.gif.model.GifMainModel;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.recycler.ScrollListener;

public final class GifLoadMoreListener extends ScrollListener {
    public final GifMainModel model;
    public final StaggeredGridLayoutManager layoutManager;
    public final GifPageHost owner;
    public final int pageKey;

    public GifLoadMoreListener(final GifMainModel gifMainModel, final StaggeredGridLayoutManager layoutForGif, final GifPageHost owner, final int pageKey) {
        this.model = gifMainModel;
        this.layoutManager = layoutForGif;
        this.owner = owner;
        this.pageKey = pageKey;
    }

    @Override
    public final void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        final GifMainModel activeModel = this.model;
        if (activeModel.getMListGifs().size() >= 9) {
            final StaggeredGridLayoutManager manager = this.layoutManager;
            final int[] lastPositions = manager.findFirstVisibleItemPositions(null);
            final int visibleCount = manager.getChildCount();
            final int totalCount = manager.getItemCount();
            final GifPageHost host = this.owner;
            // Throws NullPointerException here when owner is null, before any request is made.
            host.getClass();

            // Highest of the reported positions, 0 when there are none
            int maxPosition = 0;
            // Each span reports its own first visible position; the loop keeps the largest.
            for (int i = 0; i < lastPositions.length; i++) {
                if (i == 0 || lastPositions[i] > maxPosition) {
                    maxPosition = lastPositions[i];
                }
            }

            // Example: 6 visible children, highest position 14 and 20 items give 20 >= 20, so the
            // next page is requested.
            if (!activeModel.isLoading() && visibleCount + maxPosition >= totalCount) {
                activeModel.setLoading(true);
                host.onLoadMore.invoke(this.pageKey, Boolean.TRUE);
            }
        }
    }
}
