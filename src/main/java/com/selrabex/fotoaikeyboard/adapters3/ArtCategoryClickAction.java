/*
 * Kotlin Function0 that, when invoked, passes the stored position and category data to the
 * adapter's onCategoryClick and returns Unit; both values are fixed when the action is built, so a
 * later list change does not update them.
 */
package com.selrabex.fotoaikeyboard.adapters3;

import com.selrabex.emoji.artemoji.ArtmojiResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArtCategoryClickAction extends Lambda implements Function0 {
    public final ArtCategoryAdapter adapter;
    public final int position;
    public final ArtmojiResponse.ArtMainModel.CategoryData data;

    public ArtCategoryClickAction(ArtCategoryAdapter adapter, int position, ArtmojiResponse.ArtMainModel.CategoryData data) {
        super(0);
        this.adapter = adapter;
        this.position = position;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        adapter.onCategoryClick.invoke(position, data);
        return Unit.INSTANCE;
    }
}
