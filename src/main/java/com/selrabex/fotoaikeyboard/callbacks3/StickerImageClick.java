/*
 * Binds one grid cell's click to the adapter's two-argument listener, passing the cell's path and
 * the holder object captured when the cell was bound.
 */
package com.selrabex.fotoaikeyboard.callbacks3;

import android.view.View;

import com.selrabex.fotoaikeyboard.adapter2.AvatarShareAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Tap on a sticker of a pack's grid: its path and row go to the adapter's item listener (a missing path is ignored). */
public final class StickerImageClick extends Lambda implements Function1 {
    public final String path;
    public final AvatarShareAdapter adapter;
    /**
     * Passed to the listener as its second argument, unchanged; its type is not checked here.
     */
    public final Object holder;

    public StickerImageClick(String path, AvatarShareAdapter adapter, Object holder) {
        super(1);
        this.path = path;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");
        if (this.path != null) {
            ((Function2) this.adapter.listener).invoke(this.path, this.holder);
        }
        return Unit.INSTANCE;
    }
}
