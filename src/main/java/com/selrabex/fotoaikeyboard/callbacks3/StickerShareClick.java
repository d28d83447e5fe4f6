package com.selrabex.fotoaikeyboard.callbacks3;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A tap on a sticker of the share grid (SwitchCallback kind 8): its path and row go to the
 * adapter's listener; a row without a path is ignored.
 */
public final class StickerShareClick implements Function1<View, Unit> {
    public final String path;
    public final Function2 listener;
    public final Object item;

    public StickerShareClick(String path, Function2 listener, Object item) {
        this.path = path;
        this.listener = listener;
        this.item = item;
    }

    @Override
    public Unit invoke(View view) {
        if (path != null) {
            listener.invoke(path, item);
        }
        return Unit.INSTANCE;
    }
}
