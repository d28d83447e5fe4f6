/*
 * Click action for one sticker row: it stores the adapter and that row's data when the row is
 * bound, and on a click of the row view passes that data to the adapter's itemClickListener.
 */
package com.selrabex.fotoaikeyboard.stickerpreview;

import android.view.View;

import com.example.basemodule.di.apiModels.ItemStickerResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemClickLambda extends Lambda implements Function1 {
    public final SimpleStickerHolder adapter;

    public final ItemStickerResponse.Data data;

    public ItemClickLambda(SimpleStickerHolder simpleStickerHolder, ItemStickerResponse.Data data) {
        super(1);
        this.adapter = simpleStickerHolder;
        this.data = data;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View it = (View) obj;
        // The clicked view is only null-checked and not otherwise used; the stored data decides
        // what is reported, and each bind builds a new lambda with that row's data.
        Intrinsics.checkNotNullParameter(it, "it");
        this.adapter.itemClickListener.invoke(this.data);
        return Unit.INSTANCE;
    }
}
