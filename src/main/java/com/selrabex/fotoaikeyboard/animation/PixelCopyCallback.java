/*
 * Hands a PixelCopy result bitmap to a Kotlin callback once the copy completes.
 */
package com.selrabex.fotoaikeyboard.animation;

import android.graphics.Bitmap;
import android.view.PixelCopy;

import kotlin.jvm.functions.Function1;

public final class PixelCopyCallback implements PixelCopy.OnPixelCopyFinishedListener {
    public final Function1 callback;
    public final Bitmap bitmap;

    public PixelCopyCallback(Function1 function1, Bitmap bitmap) {
        this.callback = function1;
        this.bitmap = bitmap;
    }

    @Override
    public final void onPixelCopyFinished(int n) {
        // Only status 0, PixelCopy.SUCCESS, invokes the callback; any failure code leaves it
        // uncalled.
        if (n == 0) {
            this.callback.invoke(this.bitmap);
        }
    }
}
