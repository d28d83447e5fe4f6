/*
 * Works in two steps. doInBackground, on a worker thread, reads the view and builds the drawable
 * for the first emoji given. onPostExecute, on the main thread, checks that the view still shows
 * that emoji before setting it. The emoji field carries the emoji from one step to the next.
 */
package com.selrabex.fotoaikeyboard.views;

import android.graphics.drawable.Drawable;
import android.os.AsyncTask;

import com.selrabex.emoji.emojiview.view.AXEmojiImageView;
import com.selrabex.fotoaikeyboard.emojicore.EmojiAnimation;

import java.lang.ref.WeakReference;

/**
 * Decodes an emoji's image off the main thread and shows it in the emoji view, unless the view is
 * gone, the task was cancelled, or the view has moved on to another emoji meanwhile.
 */
public final class EmojiLoadTask extends AsyncTask<EmojiAnimation, Void, Drawable> {
    /**
     * Held weakly, so a pending task does not keep a discarded view in memory; both steps see null
     * once the view is collected.
     */
    private final WeakReference<AXEmojiImageView> viewRef;
    private EmojiAnimation emoji;

    public EmojiLoadTask(AXEmojiImageView view) {
        viewRef = new WeakReference<>(view);
    }

    @Override
    protected Drawable doInBackground(EmojiAnimation... emojis) {
        AXEmojiImageView view = viewRef.get();
        // Only the first argument is used, so execute with no argument throws
        // ArrayIndexOutOfBoundsException.
        emoji = emojis[0];
        return view == null || isCancelled() ? null : emoji.getDrawable(view.getContext());
    }

    @Override
    protected void onPostExecute(Drawable drawable) {
        AXEmojiImageView view = viewRef.get();
        // A cancelled task never reaches onPostExecute, and a null drawable from a gone view is
        // skipped.
        if (view != null && drawable != null && emoji.equals(view.emoji)) {
            view.setImageDrawable(drawable);
        }
    }
}
