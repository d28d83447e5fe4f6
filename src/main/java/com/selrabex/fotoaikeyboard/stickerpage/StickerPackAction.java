/*
 * Single-argument callback tied to a StickerPackAdapter. Mode 0 ignores the clicked view and sends
 * a localized string to the adapter's selectedBackground callback. Any other mode sends a picked
 * File to the adapter's listener, then rebinds item 0.
 */
package com.selrabex.fotoaikeyboard.stickerpage;

import android.view.View;

import com.foto.ai.keyboard.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;

import java.io.File;

public final class StickerPackAction extends Lambda implements Function1 {
    public final int mode;
    public final StickerPackAdapter adapter;

    public StickerPackAction(StickerPackAdapter adapter, int mode) {
        super(1);
        this.mode = mode;
        this.adapter = adapter;
    }

    // mode 0: the top "add sticker" row was clicked; otherwise a sticker file was picked
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        StickerPackAdapter adapter = this.adapter;
        switch (mode) {
            case 0:
                {
                    // A null view throws here before any callback runs.
                    Intrinsics.checkNotNullParameter((View) obj, "it");
                    ((Function1) adapter.selectedBackground)
                            .invoke(ResourceUtils.getString(adapter.context, R.string.enum_face_stickers));
                    return unit;
                }
            default:
                {
                    File file = (File) obj;
                    // The cast to File fails for a non-File argument; a null file throws before
                    // the listener runs.
                    Intrinsics.checkNotNullParameter(file, "it");
                    ((Function1) adapter.listener).invoke(file);
                    // Rebinding position 0 redraws the add-sticker header, which only the first
                    // page shows.
                    adapter.notifyItemChanged(0);
                    return unit;
                }
        }
    }
}
