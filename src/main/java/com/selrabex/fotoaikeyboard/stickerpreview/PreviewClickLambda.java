/*
 * Click action for one preview tile: it stores the adapter, the position and the preview given at
 * bind time, and on a click calls the adapter's onItemClick with the position boxed as an Integer
 * and the preview, which may be null.
 */
package com.selrabex.fotoaikeyboard.stickerpreview;

import android.view.View;

import com.example.basemodule.di.apiModels.ItemStickerDetailsResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PreviewClickLambda extends Lambda implements Function1 {
    public final PreviewAdapter adapter;

    public final int position;

    public final ItemStickerDetailsResponse.Data.Preview preview;

    public PreviewClickLambda(PreviewAdapter previewAdapter, int i, ItemStickerDetailsResponse.Data.Preview preview) {
        super(1);
        this.adapter = previewAdapter;
        this.position = i;
        this.preview = preview;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View it = (View) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // The position is the index given at bind time, not one looked up from the holder when the
        // click happens.
        this.adapter.onItemClick.invoke(Integer.valueOf(this.position), this.preview);
        return Unit.INSTANCE;
    }
}
