/*
 * Loads an emoji drawable off the UI thread: execute is given EmojiAnimation values,
 * doInBackground builds the drawable from the first one, and onPostExecute sets it on the image
 * view. The view and its context are held only through weak references, so the task does not keep
 * them alive. Nothing is set once either one is gone or the task is cancelled.
 */
package com.selrabex.fotoaikeyboard.emojipager;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.selrabex.fotoaikeyboard.emojicore.EmojiAnimation;

import java.lang.ref.WeakReference;

public final class EmojiImageLoadTask extends AsyncTask {
    public final WeakReference viewRef;
    public final WeakReference contextRef;

    public EmojiImageLoadTask(@NonNull AppCompatImageView view) {
        viewRef = new WeakReference(view);
        contextRef = new WeakReference(view.getContext());
    }

    @Nullable
    @Override
    public final Object doInBackground(Object[] params) {
        EmojiAnimation[] animations = (EmojiAnimation[]) params;
        Context context = (Context)contextRef.get();
        // Only params[0] is read. If the context is gone or the task is cancelled, the result is
        // null, and onPostExecute skips a null result.
        return context != null && !this.isCancelled() ? animations[0].getDrawable(context) : null;
    }

    @Override
    public final void onPostExecute(@Nullable Object result) {
        Drawable drawable = (Drawable) result;
        // Cancellation is checked again here because it can happen after the background work has
        // finished.
        if (!this.isCancelled() && drawable != null) {
            AppCompatImageView view = (AppCompatImageView)viewRef.get();
            if (view != null) {
                view.setImageDrawable(drawable);
            }
        }
    }
}
