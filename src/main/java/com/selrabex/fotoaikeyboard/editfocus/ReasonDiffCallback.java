/*
 * DiffUtil item callback for offensive-reason records. Two entries count as the same item when
 * their ids match, and as unchanged when the whole records are equal. INSTANCE is a single shared,
 * stateless comparator.
 */
package com.selrabex.fotoaikeyboard.editfocus;

import com.example.basemodule.di.apiModels.GetOffensiveReasonsResponse;
import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;

// DiffUtil callback comparator for reason data items.
public final class ReasonDiffCallback extends DiffUtil.ItemCallback {

    public static final ReasonDiffCallback INSTANCE = new ReasonDiffCallback();

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        // areEqual treats two nulls as equal and otherwise falls back to the record's equals.
        return Intrinsics.areEqual((GetOffensiveReasonsResponse.Data) oldItem, (GetOffensiveReasonsResponse.Data) newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        GetOffensiveReasonsResponse.Data oldData = (GetOffensiveReasonsResponse.Data) oldItem;
        GetOffensiveReasonsResponse.Data newData = (GetOffensiveReasonsResponse.Data) newItem;
        // Two records whose ids are both null also count as the same item.
        return Intrinsics.areEqual(oldData.getId(), newData.getId());
    }
}
