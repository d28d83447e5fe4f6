/*
 * Turns a click on a GIF cell into a call to the owning adapter's listener, passing that GIF's URL
 * as text. The clicked View is only checked for null, and Unit is always returned.
 */
package com.selrabex.fotoaikeyboard.gifpicker.holder;

import android.view.View;

import com.selrabex.emoji.gif.model.GifTenorResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Click handler for one GIF cell; it passes the cell's tinygif URL to the adapter's listener
 * callback.
 */
public final class GifUrlCallback extends Lambda implements Function1 {
    public final GifAdapter adapter;
    public final GifTenorResponse.TenorGifModel gifModel;

    public GifUrlCallback(GifAdapter gifAdapter, GifTenorResponse.TenorGifModel tenorGifModel) {
        super(1);
        this.adapter = gifAdapter;
        this.gifModel = tenorGifModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        Function1 function1 = adapter.listener;
        GifTenorResponse.TenorGifModel.MediaFormats mediaFormats = gifModel.getMedia_formats();
        GifTenorResponse.TenorGifModel.MediaFormats.Tinygif tinygif;
        // When the model has no media formats or no tinygif entry, the listener receives the
        // four-character text "null", since String.valueOf turns a null reference into that
        // string.
        function1.invoke(String.valueOf((mediaFormats == null || (tinygif = mediaFormats.getTinygif()) == null) ? null : tinygif.getUrl()));
        return Unit.INSTANCE;
    }
}
