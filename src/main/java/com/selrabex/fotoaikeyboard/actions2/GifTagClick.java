/*
 * Binds one URL to each item at construction. A click reads the adapter's listener at that moment,
 * so a listener set after binding is still used.
 */
package com.selrabex.fotoaikeyboard.actions2;

import android.view.View;
import com.selrabex.fotoaikeyboard.adapters3.TagSelectionHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Tap on a GIF of the list: hands its URL to the list's listener. */
public final class GifTagClick implements Function1<View, Unit> {
    private final TagSelectionHandler adapter;
    private final String url;

    public GifTagClick(TagSelectionHandler adapter, String url) {
        this.adapter = adapter;
        this.url = url;
    }

    @Override
    public Unit invoke(View view) {
        adapter.listener.invoke(url);
        return Unit.INSTANCE;
    }
}
