/*
 * One function class with two behaviours picked by kind. Kind 0 reports whether a sticker pack has
 * a null or empty sticker list, and any other kind accepts a non-null string and returns Unit.
 */
package com.selrabex.fotoaikeyboard.sticker;

import com.selrabex.emoji.sticker.model.StickerPack;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.File;
import java.util.Collection;

public final class StickerListFunction extends Lambda implements Function1 {
    public final int kind;
    public static final StickerListFunction ignoreText = new StickerListFunction(1);
    /**
     * Used with removeAll when sticker packs load, so packs without stickers are dropped.
     */
    public static final StickerListFunction emptyCheck = new StickerListFunction(0);

    public StickerListFunction(int i) {
        super(1);
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                StickerPack stickerPack = (StickerPack) obj;
                Intrinsics.checkNotNullParameter(stickerPack, "data");
                Collection<File> stickerList = stickerPack.getStickerList();
                return Boolean.valueOf(stickerList == null || stickerList.isEmpty());
            default:
                // A null string throws from the parameter check; otherwise the text is ignored.
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return Unit.INSTANCE;
        }
    }
}
