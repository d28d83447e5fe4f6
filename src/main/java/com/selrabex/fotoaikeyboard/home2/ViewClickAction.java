/*
 * Forwards a click on a View in a MultiTypeAdapter row to the adapter's listener, carrying the
 * position and child item captured when the row was bound. Before handing the item over, it
 * replaces it with the result of copyWithJsonId, and a null item stays null. invoke exposes this
 * as a Kotlin one-argument function that returns Unit.
 */
package com.selrabex.fotoaikeyboard.home2;

import android.view.View;

import com.example.basemodule.di.apiModels.ItemHomeScreenChildDataResponse;
import com.selrabex.fotoaikeyboard.adapters.MultiTypeAdapter;
import com.selrabex.fotoaikeyboard.callback.OnItemClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewClickAction extends Lambda implements Function1 {

    public final MultiTypeAdapter adapter;
    public final int position;
    public final ItemHomeScreenChildDataResponse response;
    public final int variant;

    /**
     * getExtra is read at click time, and its value must implement OnItemClickListener or the cast
     * throws ClassCastException.
     */
    public final void onClick(View view) {
        int clickedPosition = position;
        ItemHomeScreenChildDataResponse clickingItem = response;
        MultiTypeAdapter multiTypeAdapter = adapter;
        // Both variant branches make identical calls; variant 0 and variant 1, for example, behave
        // the same.
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                ((OnItemClickListener) multiTypeAdapter.getExtra()).onItemClick(clickedPosition,
                        clickingItem != null ? multiTypeAdapter.copyWithJsonId(clickingItem) : null);
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                ((OnItemClickListener) multiTypeAdapter.getExtra()).onItemClick(clickedPosition,
                        clickingItem != null ? multiTypeAdapter.copyWithJsonId(clickingItem) : null);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                onClick(view);
                return unit;
            default:
                onClick(view);
                return unit;
        }
    }

    public ViewClickAction(MultiTypeAdapter multiTypeAdapter, int i, ItemHomeScreenChildDataResponse itemHomeScreenChildDataResponse, int variant) {
        // Arity 1 marks this as a one-argument function for the Kotlin Lambda base.
        super(1);
        this.variant = variant;
        this.adapter = multiTypeAdapter;
        this.position = i;
        this.response = itemHomeScreenChildDataResponse;
    }
}
