/*
 * Click handler for one tag row: on click it passes the tag at its fixed position in the adapter's
 * items, or null when that list is null, to the adapter's click listener.
 */
package com.selrabex.fotoaikeyboard.search;

import android.view.View;

import com.example.basemodule.di.apiModels.GetSearchItemsResponse;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class TagClickLambda extends Lambda implements Function1 {
    public final TagAdapter adapter;

    public TagClickLambda(TagAdapter adapter, int position) {
        super(1);
        this.adapter = adapter;
        // The position is fixed when the handler is built, so the tag read is whichever sits at
        // that index at click time.
        this.position = position;
    }

    public final int position;

    @Override
    public final Object invoke(Object p1) {
        View it = (View) p1;
        Intrinsics.checkNotNullParameter(it, "it");
        Function1 listener = adapter.getClickListener();
        List tags = adapter.items;
        listener.invoke(tags != null ? (GetSearchItemsResponse.Data.Tag) tags.get(position) : null);
        return Unit.INSTANCE;
    }
}
