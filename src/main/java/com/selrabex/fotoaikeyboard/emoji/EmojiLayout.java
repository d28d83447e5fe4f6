/*
 * FrameLayout that records in a public flag whether it is attached to a window.
 */
package com.selrabex.fotoaikeyboard.emoji;

import android.content.Context;
import android.widget.FrameLayout;

/** The container of an emoji view placed over the keyboard; attached while it shows. */
public class EmojiLayout extends FrameLayout {
    public boolean attached;

    public EmojiLayout(Context context) {
        super(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cleared before the parent's detach work and set only after its attach work, so the flag
        // is true only while the view is fully attached.
        attached = false;
        super.onDetachedFromWindow();
    }
}
