/*
 * Function with no arguments that passes a stored position and art entry to the item adapter's
 * callback when invoked, and returns Unit.
 */
package com.selrabex.emoji.artemoji;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ArtmojiNotifyAction extends Lambda implements Function0 {
    public final ArtmojiItemAdapter adapter;
    public final ArtmojiResponse.ArtMainModel.CategoryData data;
    public final int position;

    public ArtmojiNotifyAction(ArtmojiItemAdapter artmojiItemAdapter, int i, ArtmojiResponse.ArtMainModel.CategoryData categoryData) {
        super(0);
        this.adapter = artmojiItemAdapter;
        this.position = i;
        this.data = categoryData;
    }

    @Override
    public final Object invoke() {
        // Uses the position captured when this function was built, not a position looked up again
        // at call time.
        this.adapter.callback.onResult(this.position, this.data);
        return Unit.INSTANCE;
    }
}
