/*
 * Deferred click action for a kaomoji category row: it captures the adapter, the row position and
 * that row's category data at construction, and when invoked passes the position and data to the
 * adapter's listener, returning Unit.
 */
package com.selrabex.fotoaikeyboard.adapters3;

import com.selrabex.emoji.kamoji.KamojiResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class KamojiCategoryAction extends Lambda implements Function0 {
    public final KamojiResponse.KamojiModel.CategoryData $categoryData;
    public final int $position;
    public final KaomojiAdapter adapter;

    public KamojiCategoryAction(KaomojiAdapter kaomojiAdapter, int i, KamojiResponse.KamojiModel.CategoryData categoryData) {
        super(0);
        this.adapter = kaomojiAdapter;
        this.$position = i;
        this.$categoryData = categoryData;
    }

    @Override
    public final Object invoke() {
        this.adapter.listener.invoke(this.$position, this.$categoryData);
        return Unit.INSTANCE;
    }
}
