package com.selrabex.fotoaikeyboard.adapters;

import android.view.View;

import com.selrabex.emoji.emojiview.view.AXEmojiImageView;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.emoji.Emoji;
import com.selrabex.fotoaikeyboard.emojiactions.EmojiActionListener;
import com.selrabex.fotoaikeyboard.emojipanel.EmojiActionHandler;
import kotlin.jvm.functions.Function0;

/**
 * One listener class serves two roles picked by type: 0 runs a LongPressTarget callback, any other
 * value forwards to an AXEmojiImageView's action listener.
 */
public final class LongClickListener implements View.OnLongClickListener {
    public final int type;
    public final Object target;
    public LongClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (type) {
            case 0:
                // Type 0 always consumes the press, even though the callback returns nothing.
                LongPressTarget longPressTarget = (LongPressTarget) target;
                Intrinsics.checkParameterIsNotNull(longPressTarget, "this$0");
                ((Function0) longPressTarget.onLongPress).invoke();
                return true;
        }
        // Without a delegate the press is reported unhandled, so the view's default long-press
        // behaviour still runs.
        boolean delegateHandled = false;
        AXEmojiImageView emojiView = (AXEmojiImageView) target;
        EmojiActionListener delegate = emojiView.actionListener;
        if (delegate != null) {
            Emoji emojiItem = emojiView.emoji;
            boolean isEmoji = emojiView.isEmoji;
            EmojiActionHandler listener = (EmojiActionHandler) delegate;
            delegateHandled = listener.handleLongClick(view, emojiItem, isEmoji);
        }
        return delegateHandled;
    }
}
