/*
 * Kotlin Function1 click handler for one colour swatch. When it is invoked with the clicked view,
 * it reports the swatch colour through the adapter's onSelect callback. It then stores the swatch
 * position as the adapter's selected position and refreshes the list so the check mark moves.
 */
package com.selrabex.fotoaikeyboard.adapter;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ColorClickListener extends Lambda implements Function1 {
    public final ContentAdapter adapter;
    public final int color;
    public final int position;

    public ColorClickListener(ContentAdapter contentAdapter, int color, int position) {
        super(1);
        this.adapter = contentAdapter;
        this.color = color;
        this.position = position;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        Intrinsics.checkParameterIsNotNull(it, "it");
        ContentAdapter contentAdapter = this.adapter;
        contentAdapter.onSelect.invoke(Integer.valueOf(this.color));
        contentAdapter.state = this.position;
        // Every row is rebound because the previously checked row is not known here;
        // onBindViewHolder compares state with each position to decide which row shows the check.
        contentAdapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
