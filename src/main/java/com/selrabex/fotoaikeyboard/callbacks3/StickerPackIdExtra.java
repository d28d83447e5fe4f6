/*
 * Wraps an intent-building block so that every intent gets the sticker pack id extra, under the
 * key from string resources, before the caller's own block fills in the rest.
 */
package com.selrabex.fotoaikeyboard.callbacks3;

import android.content.Context;
import android.content.Intent;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Puts the sticker pack id into a screen's intent, then hands the intent to the caller's block. */
public final class StickerPackIdExtra extends Lambda implements Function1 {
    public final Context context;
    /**
     * Stored as a String extra; a null id is still put in, as a null String.
     */
    public final String packId;
    public final Function1 block;

    public StickerPackIdExtra(Context context, String packId, Function1 block) {
        super(1);
        this.context = context;
        this.packId = packId;
        this.block = block;
    }

    @Override
    public final Object invoke(Object argument) {
        Intent intent = (Intent) argument;
        // The launch lambda's receiver must be non-null; a null intent throws before the extra is
        // set or the block runs.
        Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
        // The pack id is set before the caller's callback runs, so the callback can add to
        // or replace it.
        intent.putExtra(ResourceUtils.getString(this.context, R.string.key_sticker_pack_id), this.packId);
        this.block.invoke(intent);
        return Unit.INSTANCE;
    }
}
