/*
 * Each run sets the emoji's drawable on the view, then posts itself again after 10 ms while
 * isMissing reports true. It stops once the view holds another emoji. The view's emoji field,
 * shared with whatever sets it, is the only stop signal besides the image becoming ready.
 */
package com.selrabex.fotoaikeyboard.views;

import com.selrabex.emoji.emojiview.view.AXEmojiImageView;
import com.selrabex.fotoaikeyboard.emojicore.EmojiAnimation;

/**
 * Redraws an emoji view whose image was not decoded yet when it was set, every 10 ms until the
 * image is ready, as long as the view still shows that emoji.
 */
public final class EmojiRefreshRunnable implements Runnable {
    public final AXEmojiImageView view;
    public final EmojiAnimation emoji;
    /** 1 when the emoji was set directly, 0 when it was loaded in the background. */
    public final int mode;

    public EmojiRefreshRunnable(AXEmojiImageView view, EmojiAnimation emoji, int mode) {
        this.view = view;
        this.emoji = emoji;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (!emoji.equals(view.emoji)) {
            return;
        }
        view.setImageDrawable(emoji.getDrawable(view));
        if (emoji.isMissing()) {
            view.postDelayed(this, 10);
        }
    }
}
