/*
 * A deferred click that, when invoked, reports a kaomoji's position and data to its adapter's
 * callback and returns Unit. With KamojiItemAdapter, that callback is a CategoryItemClickCallback,
 * which passes the pick on to the category adapter.
 */
package com.selrabex.emoji.kamoji;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class KamojiItemClickAction extends Lambda implements Function0 {
    public final KamojiItemAdapter adapter;
    public final int position;
    public final KamojiResponse.KamojiModel.CategoryData data;

    public KamojiItemClickAction(KamojiItemAdapter kamojiItemAdapter, int i, KamojiResponse.KamojiModel.CategoryData categoryData) {
        super(0);
        this.adapter = kamojiItemAdapter;
        this.position = i;
        this.data = categoryData;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.adapter.callback.onResult(this.position, this.data);
        return Unit.INSTANCE;
    }
}
