/*
 * Handles a click on one category row of a SubAdvanceKamojiAdapter: it reports the row's position
 * and CategoryData through the adapter's resultCallback, then moves the adapter's selection
 * highlight. The listener keeps no state of its own, since the selection lives in
 * adapter.selectedPosition, which it reads and overwrites.
 */
package com.selrabex.fotoaikeyboard.handlers;

import android.view.View;

import com.selrabex.emoji.advancedkamoji.AdvanceKamojiResponse;
import com.selrabex.emoji.advancedkamoji.SubAdvanceKamojiAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryClickListener implements View.OnClickListener {
    
    public final SubAdvanceKamojiAdapter adapter;
    public final int position;
    public final AdvanceKamojiResponse.AdvanceKamojiResponseModel.AdvanceKamojiMainModel.CategoryData data;

    public CategoryClickListener(SubAdvanceKamojiAdapter adapter, int i, AdvanceKamojiResponse.AdvanceKamojiResponseModel.AdvanceKamojiMainModel.CategoryData categoryData) {
        this.adapter = adapter;
        this.position = i;
        this.data = categoryData;
    }

    @Override
    public final void onClick(View view) {
        SubAdvanceKamojiAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        AdvanceKamojiResponse.AdvanceKamojiResponseModel.AdvanceKamojiMainModel.CategoryData data = this.data;
        Intrinsics.checkNotNullParameter(data, "$modelKamoji");
        // The callback fires on every click, even when the clicked row is already selected.
        adapter.resultCallback.onResult(this.position, data);
        int i = this.position;
        // Rows are redrawn only when the selection changes: the new row, and the old one unless
        // selectedPosition is -1, meaning nothing was selected yet. For example, moving from 2 to
        // 5 refreshes rows 5 and 2.
        if (i != adapter.selectedPosition) {
            adapter.notifyItemChanged(i);
            int i2 = adapter.selectedPosition;
            if (i2 != -1) {
                adapter.notifyItemChanged(i2);
            }
        }
        // This is written even when the value is unchanged, so repeated clicks leave the same row
        // selected.
        adapter.selectedPosition = i;
    }
}
