/*
 * Same mapping as DownloadedSortKey: a sticker entry becomes BooleanHelper.toSortKey of its
 * downloaded flag, or of null when the entry itself is null, shared as one Function1 instance.
 */
package com.selrabex.fotoaikeyboard.stickerpreview;

import com.example.basemodule.di.apiModels.ItemStickerResponse;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.work.BooleanHelper;

public final class DownloadedStateMapper extends Lambda implements Function1 {

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ItemStickerResponse.Data it = (ItemStickerResponse.Data) obj;
        return BooleanHelper.toSortKey(it != null ? Boolean.valueOf(it.isDownloaded()) : null);
    }

    public static final DownloadedStateMapper INSTANCE = new DownloadedStateMapper(1);

    /**
     * The 1 passed up is the lambda's arity, matching Function1.
     */
    public DownloadedStateMapper(int i) {
        super(i);
    }
}
