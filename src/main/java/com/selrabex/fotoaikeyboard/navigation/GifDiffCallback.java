/*
 * Tells a RecyclerView diff which ItemStoreGif entries match: identity uses the items' equals,
 * while content equality compares their toString output. One shared instance suffices because the
 * callback holds no state.
 */
package com.selrabex.fotoaikeyboard.navigation;

import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.presentation.store.models.ItemStoreGif;

public final class GifDiffCallback extends DiffUtil.ItemCallback {
    public static final GifDiffCallback instance = new GifDiffCallback();

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        return Intrinsics.areEqual((ItemStoreGif) obj, (ItemStoreGif) obj2);
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        ItemStoreGif oldItem = (ItemStoreGif) obj;
        ItemStoreGif newItem = (ItemStoreGif) obj2;
        return Intrinsics.areEqual(oldItem.toString(), newItem.toString());
    }
}
