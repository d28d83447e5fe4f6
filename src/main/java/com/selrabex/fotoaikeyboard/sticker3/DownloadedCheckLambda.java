/*
 * One-argument predicate, shared through INSTANCE, that passes a sticker item's isDownloaded flag
 * to BooleanHelper.isTrue and returns the result; for a null item it passes null instead of
 * reading the flag.
 */
package com.selrabex.fotoaikeyboard.sticker3;

import com.example.basemodule.di.apiModels.ItemStickerResponse;
import com.selrabex.fotoaikeyboard.extensions.BooleanHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DownloadedCheckLambda extends Lambda implements Function1 {
    public static final DownloadedCheckLambda INSTANCE = new DownloadedCheckLambda(1);

    @Override
    public final Object invoke(Object p1) {
        ItemStickerResponse.Data data = (ItemStickerResponse.Data) p1;
        return BooleanHelper.isTrue(data != null ? Boolean.valueOf(data.isDownloaded()) : null);
    }

    public DownloadedCheckLambda(int arity) {
        super(arity);
    }
}
