/*
 * Receives the outcome of a PixelCopy request and passes the destination bitmap to the callback
 * only when the copy succeeded.
 */
package com.selrabex.fotoaikeyboard.listeners;

import android.graphics.Bitmap;
import android.view.PixelCopy;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BitmapCopyListener implements PixelCopy.OnPixelCopyFinishedListener {

    public final Bitmap bitmap;
    public final Function1 bitmapCallback;

    public BitmapCopyListener(Function1 function1, Bitmap bitmap) {
        this.bitmapCallback = function1;
        this.bitmap = bitmap;
    }

    @Override
    public final void onPixelCopyFinished(int i) {
        Function1 bitmapCallback = this.bitmapCallback;
        Intrinsics.checkNotNullParameter(bitmapCallback, "$bitmapCallback");

        Bitmap bitmap = this.bitmap;
        Intrinsics.checkNotNullParameter(bitmap, "$bitmap");
        // Any other result code, such as an error or a timeout, is ignored, so the callback is not
        // called for a failed copy.
        if (i == PixelCopy.SUCCESS) {
            bitmapCallback.invoke(bitmap);
        }
    }
}
