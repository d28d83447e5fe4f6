/*
 * Tells the list differ how to compare AiCreationData entries, shared through the single INSTANCE.
 */
package com.selrabex.fotoaikeyboard.search;

import com.example.basemodule.di.apiModels.GetSearchItemsResponse;
import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;

public final class AiCreationDiffCallback extends DiffUtil.ItemCallback {
    public static final AiCreationDiffCallback INSTANCE;

    static {
        INSTANCE = new AiCreationDiffCallback();
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        GetSearchItemsResponse.Data.AiCreationData oldObj = (GetSearchItemsResponse.Data.AiCreationData) oldItem;
        GetSearchItemsResponse.Data.AiCreationData newObj = (GetSearchItemsResponse.Data.AiCreationData) newItem;
        return Intrinsics.areEqual(oldObj, newObj);
    }

    /**
     * Two entries are the same row when their ids are equal; areContentsTheSame then uses full
     * equality, so an entry that keeps its id but changes, say, its name is rebound in place
     * rather than removed and inserted.
     */
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        GetSearchItemsResponse.Data.AiCreationData oldObj = (GetSearchItemsResponse.Data.AiCreationData) oldItem;
        GetSearchItemsResponse.Data.AiCreationData newObj = (GetSearchItemsResponse.Data.AiCreationData) newItem;
        return Intrinsics.areEqual(oldObj.getId(), newObj.getId());
    }
}
