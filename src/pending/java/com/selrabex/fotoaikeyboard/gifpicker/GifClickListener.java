/*
 * Click handler for one GIF tile, written as a Kotlin one-argument lambda. It ignores the clicked
 * view, re-reads the model at its stored position in the adapter's list, takes the tiny-GIF URL,
 * and passes it to the adapter's onGifClick callback.
 */
package com.selrabex.fotoaikeyboard.gifpicker;

import com.selrabex.emoji.gif.model.GifTenorResponse;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class GifClickListener extends Lambda implements Function1 {
    public final GifAdapter adapter;
    public final int position;

    public GifClickListener(GifAdapter gifAdapter, int i) {
        // Arity 1 matches Function1's single argument, which is the clicked view.
        super(1);
        this.adapter = gifAdapter;
        this.position = i;
    }

    // Hands the tapped GIF's tiny-format URL to the adapter's callback.
    @Override
    public final Object invoke(Object view) {
        GifAdapter gifAdapter = this.adapter;
        GifTenorResponse.TenorGifModel.MediaFormats media_formats = gifAdapter.gifs.get(this.position).getMedia_formats();
        GifTenorResponse.TenorGifModel.MediaFormats.Tinygif tinygif;
        String url;
        if (media_formats != null && (tinygif = media_formats.getTinygif()) != null) {
            url = tinygif.getUrl();
        } else {
            url = null;
        }
        // A missing tiny-GIF URL throws NullPointerException here, so the callback never receives
        // null.
        Intrinsics.checkNotNull(url);
        gifAdapter.onGifClick.invoke(url);
        // Returns Unit, as a Kotlin Function1 used only for its side effect is expected to.
        return Unit.INSTANCE;
    }
}
