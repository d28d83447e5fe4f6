/*
 * Click handler for one style's add/apply button. It is built on each bind with the adapter, the
 * row position and that row's style data. On click it passes the position and data to the
 * adapter's two-argument callback and returns Unit.
 */
package com.selrabex.fotoaikeyboard.emojistyle.adapter;

import android.view.View;

import com.example.basemodule.di.apiModels.EmojiStyleResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ApplyButtonClick extends Lambda implements Function1 {
    public final EmojiStyleAdapter adapter;
    public final int position;
    public final EmojiStyleResponse.Data data;

    public ApplyButtonClick(EmojiStyleAdapter adapter, int i, EmojiStyleResponse.Data data) {
        super(1);
        this.adapter = adapter;
        this.position = i;
        this.data = data;
    }

    @Override
    public final Object invoke(Object view) {
        // Fails fast if the clicked view is null; the view is not used otherwise.
        Intrinsics.checkNotNullParameter((View) view, "it");
        // Hands the clicked position and its style to the adapter's callback.
        this.adapter.applyCallback.invoke(this.position, this.data);
        return Unit.INSTANCE;
    }
}
