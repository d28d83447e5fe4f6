/*
 * Captures a view through PixelCopy, which reads the window's rendered surface, so the bitmap
 * holds what is actually on screen. run checks attachment, visibility and size, allocates a bitmap
 * of the view's size, computes the view's rectangle in window coordinates and requests the copy.
 * BitmapCopyListener receives the callback and the bitmap and is told the copy result. Nothing
 * reaches bitmapCallback when any check fails.
 */
package com.selrabex.fotoaikeyboard.callbacks;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.PixelCopy;
import android.view.View;
import android.view.Window;

import com.selrabex.fotoaikeyboard.appupdate.ViewUtils;
import com.selrabex.fotoaikeyboard.listeners.BitmapCopyListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Copies what a laid-out view shows on screen into a bitmap (PixelCopy) and hands it to the callback. */
public final class ViewCaptureTask implements Runnable {
    public final View view;
    public final Window window;
    public final Function1 bitmapCallback;

    public ViewCaptureTask(View view, Window window, Function1 bitmapCallback) {
        this.view = view;
        this.window = window;
        this.bitmapCallback = bitmapCallback;
    }

    @Override
    public final void run() {
        View view = this.view;
        Window window = this.window;
        // These throw if a field is null, before any view is read.
        Intrinsics.checkNotNullParameter(view, "$view");
        Intrinsics.checkNotNullParameter(window, "$window");
        Intrinsics.checkNotNullParameter(this.bitmapCallback, "$bitmapCallback");
        // Nothing is captured for a detached view. A view that is attached but not VISIBLE
        // (0) is marked hidden instead, and one with zero width or height is skipped,
        // because Bitmap.createBitmap rejects zero sizes.
        if (view.isAttachedToWindow()) {
            if (view.getVisibility() != 0) {
                ViewUtils.markHidden(view);
            } else if (view.getWidth() != 0 && view.getHeight() != 0) {
                // ARGB_8888 takes 4 bytes per pixel, so a 100x50 view allocates 20,000 bytes.
                Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                Intrinsics.checkNotNullParameter(bitmap, "createBitmap(...)");
                // Filled with the view's x and y in the window by the call below.
                int[] location = new int[2];
                // The copy rectangle is in window coordinates. For example, a 100x50 view
                // at (10, 20) copies Rect(10, 20, 110, 70).
                view.getLocationInWindow(location);
                try {
                    // The result is delivered on the main looper. If request throws, the
                    // exception is dropped and bitmapCallback is never invoked.
                    PixelCopy.request(window, new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight()), bitmap, new BitmapCopyListener(this.bitmapCallback, bitmap), new Handler(Looper.getMainLooper()));
                } catch (Exception ignored) {
                }
            }
        }
    }
}
