/*
 * Turns taps and type selections into calls on a StickerPageAdapter's onStickerTypeSelected
 * callback, as a one-argument Kotlin function. The kind fixed at construction decides the argument
 * and the result. Kinds 0 and 1 expect a View and send a fixed string resource. Other kinds expect
 * a String and forward it as given.
 */
package com.selrabex.fotoaikeyboard.stickerpage;

import android.view.View;

import com.foto.ai.keyboard.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;

// kind 0 and 1 handle view clicks, any other kind forwards a sticker type string
public final class StickerTypeClickListener extends Lambda implements Function1 {
    /**
     * Fixed for the listener's life; StickerPageAdapter creates kinds 0, 1 and 2.
     */
    public final int kind;
    public final StickerPageAdapter adapter;

    public StickerTypeClickListener(StickerPageAdapter adapter, int kind) {
        // super(1) declares the lambda's arity as one argument.
        super(1);
        this.kind = kind;
        this.adapter = adapter;
    }

    public final void onViewClicked(View view) {
        // Kind 0 sends enum_face_stickers and every other kind sends enum_stickers; invoke reaches
        // this method only for kinds 0 and 1.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                this.adapter.onStickerTypeSelected.invoke(ResourceUtils.getString(this.adapter.context, R.string.enum_face_stickers));
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                this.adapter.onStickerTypeSelected.invoke(ResourceUtils.getString(this.adapter.context, R.string.enum_stickers));
                return;
        }
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                onViewClicked((View) p1);
                return Unit.INSTANCE;
            case 1:
                onViewClicked((View) p1);
                return Unit.INSTANCE;
            default:
                // A non-String argument throws ClassCastException here, and a null one fails the
                // null check before the callback runs.
                String type = (String) p1;
                Intrinsics.checkNotNullParameter(type, "type");
                this.adapter.onStickerTypeSelected.invoke(type);
                return Unit.INSTANCE;
        }
    }
}
