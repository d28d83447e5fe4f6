/*
 * RecyclerView diff rules for theme comment entries, shared through the INSTANCE singleton. Two
 * entries count as the same item only when they are fully equal under equals. Their contents count
 * as unchanged when their ids match.
 */
package com.selrabex.fotoaikeyboard.navigation;

import com.example.basemodule.di.apiModels.GetThemeCommentResponse;
import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeCommentDiffCallback extends DiffUtil.ItemCallback {
    public static final ThemeCommentDiffCallback INSTANCE = new ThemeCommentDiffCallback();

    @Override
    public final boolean areItemsTheSame(Object data, Object data2) {
        // Null-safe equality on the whole Data object, not on a key field.
        return Intrinsics.areEqual((GetThemeCommentResponse.Data) data, (GetThemeCommentResponse.Data) data2);
    }

    @Override
    public final boolean areContentsTheSame(Object data, Object data2) {
        GetThemeCommentResponse.Data first = (GetThemeCommentResponse.Data) data;
        GetThemeCommentResponse.Data second = (GetThemeCommentResponse.Data) data2;
        // Only getId() is compared, so other field changes are not detected here.
        return Intrinsics.areEqual(first.getId(), second.getId());
    }
}
