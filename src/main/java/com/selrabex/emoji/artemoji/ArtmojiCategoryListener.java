/*
 * Receives a click on one entry of a single art page and passes the entry and its index to the
 * page adapter's click function. When the click came from any page other than the first, it then
 * redraws the first page.
 */
package com.selrabex.emoji.artemoji;

import com.selrabex.fotoaikeyboard.click.ResultCallback;
import kotlin.jvm.internal.Intrinsics;

public final class ArtmojiCategoryListener implements ResultCallback {
    public final ArtmojiPageAdapter adapter;
    public final int position;

    public ArtmojiCategoryListener(ArtmojiPageAdapter artmojiPageAdapter, int i) {
        this.adapter = artmojiPageAdapter;
        this.position = i;
    }

    @Override
    public final void onResult(int i, Object obj) {
        // The cast fails with ClassCastException if the result object is not a CategoryData, and
        // the null check then throws on null.
        ArtmojiResponse.ArtMainModel.CategoryData categoryData = (ArtmojiResponse.ArtMainModel.CategoryData) obj;
        Intrinsics.checkNotNullParameter(categoryData, "data");
        ArtmojiPageAdapter artmojiPageAdapter = this.adapter;
        // Hands the index within the page and the entry to the commit function the page adapter
        // was built with.
        artmojiPageAdapter.onItemClick.invoke(Integer.valueOf(i), categoryData);
        // Refresh the first page so it reflects the newly used entry
        if (this.position != 0) {
            artmojiPageAdapter.notifyItemChanged(0);
        }
    }
}
