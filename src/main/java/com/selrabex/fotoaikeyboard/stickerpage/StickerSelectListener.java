/*
 * Function1 callback, tied to a StickerPageAdapter, that hands a picked File to the adapter's
 * onAddListener. When notifyAfter is nonzero, it then asks the adapter to refresh its first item.
 * Both mode values run the same steps; mode only changes the parameter name reported when the file
 * is null.
 */
package com.selrabex.fotoaikeyboard.stickerpage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.File;

public final class StickerSelectListener extends Lambda implements Function1 {
    public final int mode;
    public final StickerPageAdapter owner;
    public final int notifyAfter;

    public StickerSelectListener(StickerPageAdapter stickerPageAdapter, int notifyAfter, int mode) {
        super(1);
        this.mode = mode;
        this.owner = stickerPageAdapter;
        this.notifyAfter = notifyAfter;
    }

    /**
     * A null file throws before the listener is called.
     */
    public final void handleFile(File file) {
        int i = this.mode;
        int notifyAfter = this.notifyAfter;
        StickerPageAdapter stickerPageAdapter = this.owner;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(file, "file");
                stickerPageAdapter.onAddListener.invoke(file);
                // notifyAfter acts as a flag: 0 skips the refresh, and any other value triggers it
                // after the listener returns.
                if (notifyAfter != 0) {
                    stickerPageAdapter.refreshFirstItem();
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(file, "it");
                stickerPageAdapter.onAddListener.invoke(file);
                if (notifyAfter != 0) {
                    stickerPageAdapter.refreshFirstItem();
                    return;
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-File argument fails this cast with ClassCastException; on success the call always
        // returns Unit.
        File p0 = (File) obj;
        switch (this.mode) {
            case 0:
                handleFile(p0);
                return Unit.INSTANCE;
            default:
                handleFile(p0);
                return Unit.INSTANCE;
        }
    }
}
