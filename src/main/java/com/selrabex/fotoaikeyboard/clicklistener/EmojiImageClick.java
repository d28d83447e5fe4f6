/*
 * Sends the tapped emoji view's emoji and flags to that view's actions listener.
 */
package com.selrabex.fotoaikeyboard.clicklistener;

import android.view.View;

import com.selrabex.emoji.emojiview.view.AXEmojiImageView;
import com.selrabex.fotoaikeyboard.api3.ApiError;
import com.selrabex.fotoaikeyboard.broadcast.EmojiClickActions;

/** Tap on an emoji image: the emoji goes to the view's actions listener, if one is set. */
public final class EmojiImageClick implements View.OnClickListener {
    public final AXEmojiImageView aXEmojiImageView;

    public EmojiImageClick(AXEmojiImageView aXEmojiImageView) {
        this.aXEmojiImageView = aXEmojiImageView;
    }

    @Override
    public final void onClick(View view) {
        AXEmojiImageView aXEmojiImageView = this.aXEmojiImageView;
        // Read at click time, so a listener set after this click handler was attached is still
        // used.
        ApiError listener = aXEmojiImageView.actionsListener;
        // With no listener the click is ignored. The listener is cast to EmojiClickActions
        // and gets the current touchEnabled flag.
        if (listener != null) {
            ((EmojiClickActions) listener).onEmojiSelected(aXEmojiImageView, aXEmojiImageView.emoji, aXEmojiImageView.touchEnabled, false);
        }
    }
}
