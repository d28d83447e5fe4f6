/*
 * Waits for an EmojiAnimation and redraws its image view. While isMissing returns true, the
 * runnable reposts itself on the view with a 10 ms delay; once it returns false, the view is
 * invalidated and polling stops. Posting through the view keeps each retry on that view's message
 * queue.
 */
package com.selrabex.fotoaikeyboard.emojipager;

import android.view.View;

import com.selrabex.emoji.emojiview.view.AXEmojiImageView;
import com.selrabex.fotoaikeyboard.emojicore.EmojiAnimation;

public final class ViewInvalidator implements Runnable {
    public final int mode;
    public final AXEmojiImageView imageView;
    public final EmojiAnimation animation;

    public ViewInvalidator(AXEmojiImageView imageView, EmojiAnimation animation, int mode) {
        this.mode = mode;
        this.imageView = imageView;
        this.animation = animation;
    }

    // Re-checks every 10 ms while the animation runs, then redraws the view
    @Override
    public void run() {
        View v;
        // Both mode values run the same steps; mode 0 takes the first case and any other value
        // takes the default branch.
        switch(mode) {
            case 0:
                v = imageView;
                if (animation.isMissing()) {
                    v.postDelayed(this, 10L);
                } else {
                    v.invalidate();
                }
                return;
            default:
                v = imageView;
                if (animation.isMissing()) {
                    v.postDelayed(this, 10L);
                } else {
                    v.invalidate();
                }
        }
    }
}
