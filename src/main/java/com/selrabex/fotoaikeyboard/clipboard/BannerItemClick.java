/*
 * Kotlin lambda of arity 1 that records a banner row's position and item when bound and replays
 * them on click; the clicked view is ignored.
 */
package com.selrabex.fotoaikeyboard.clipboard;

import android.view.View;

import com.example.basemodule.di.apiModels.ItemHomeScreenChildDataResponse;
import com.selrabex.fotoaikeyboard.adapters.HomeItemAdapter;
import com.selrabex.fotoaikeyboard.callback.OnItemClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Tap on a home banner: the item, null included, goes unchanged to the banner list's click listener. */
public final class BannerItemClick extends Lambda implements Function1 {
    public final HomeItemAdapter adapter;
    public final int position;
    public final ItemHomeScreenChildDataResponse item;

    public BannerItemClick(HomeItemAdapter adapter, int position, ItemHomeScreenChildDataResponse item) {
        super(1);
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public final Object invoke(Object view) {
        ((OnItemClickListener) this.adapter.owner).onItemClick(this.position, this.item);
        return Unit.INSTANCE;
    }
}
