/*
 * Click handler for one hashtag row that reports the row's data to the adapter's onHashTagClick
 * callback and moves the adapter's single selection to this row, redrawing the old and new rows.
 */
package com.selrabex.fotoaikeyboard.themehashtag.adapter;

import android.view.View;

import com.example.basemodule.di.apiModels.ThemeHashTagResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HashTagClickAction extends Lambda implements Function1 {
    public final ThemeHashTagResponse.ThemeHashTagData hashTagData;
    public final ThemeHashTagAdapter adapter;
    public final int position;

    public HashTagClickAction(ThemeHashTagResponse.ThemeHashTagData themeHashTagData, ThemeHashTagAdapter themeHashTagAdapter, int i) {
        super(1);
        this.hashTagData = themeHashTagData;
        this.adapter = themeHashTagAdapter;
        this.position = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        ThemeHashTagResponse.ThemeHashTagData themeHashTagData = this.hashTagData;
        // Null data skips the callback, but the selection still moves.
        if (themeHashTagData != null) {
            this.adapter.onHashTagClick.invoke(themeHashTagData);
        }
        // The old row is refreshed before selectedPosition changes; e.g. with row 2 selected and
        // row 5 clicked, rows 2 and 5 rebind. Clicking the selected row refreshes it twice.
        this.adapter.notifyItemChanged(this.adapter.selectedPosition);
        this.adapter.selectedPosition = this.position;
        this.adapter.notifyItemChanged(this.adapter.selectedPosition);
        return Unit.INSTANCE;
    }
}
