/*
 * Spaces the emoji search results evenly by padding every item on all four sides.
 */
package com.selrabex.fotoaikeyboard.emojisearch;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Keeps 4 dp between the emoji search results. */
public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // 4 dp converted to pixels and rounded, so 11 at density 2.75. Each side then gets space /
        // 2 with integer division, 5 px here. Two neighbours therefore sit 10 px apart, and the
        // outer edge keeps 5 px.
        int space = Math.round(4 * view.getResources().getDisplayMetrics().density);
        outRect.set(space / 2, space / 2, space / 2, space / 2);
    }
}
