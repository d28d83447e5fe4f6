package com.selrabex.fotoaikeyboard.broadcast;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Editable;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import com.selrabex.emoji.emojiview.view.AXEmojiImageView;
import com.selrabex.emoji.emojiview.view.AXSingleEmojiView;
import com.selrabex.fotoaikeyboard.api3.ApiError;
import com.selrabex.fotoaikeyboard.emojicore.EmojiAnimation;
import com.selrabex.fotoaikeyboard.store.RecentEmojiStore;

/**
 * Emoji taps of the single emoji view: the emoji is typed into the connected editor, moves to the
 * front of the recent emojis, and a picked skin-tone variant is remembered for its base emoji
 * (the preferences RecentEmojiStore and VariantEmojiStore read).
 */
public final class EmojiClickActions implements ApiError {
    public final AXSingleEmojiView emojiView;

    public EmojiClickActions(AXSingleEmojiView emojiView) {
        this.emojiView = emojiView;
    }

    public final void onEmojiSelected(AXEmojiImageView view, EmojiAnimation emoji, boolean fromRecent, boolean fromVariant) {
        AXSingleEmojiView emojiView = this.emojiView;
        String unicode = emoji.getUnicode();
        InputConnection inputConnection = emojiView.inputConnection2;
        EditText editText = emojiView.editText;
        if (inputConnection != null) {
            inputConnection.commitText(unicode, 1);
        } else if (editText != null) {
            Editable text = editText.getText();
            int start = Math.max(0, Math.min(editText.getSelectionStart(), editText.getSelectionEnd()));
            int end = Math.max(0, Math.max(editText.getSelectionStart(), editText.getSelectionEnd()));
            text.replace(start, end, unicode);
        }
        Context context = emojiView.getContext();
        if (!fromRecent) {
            RecentEmojiStore.recentEmojis.remove(emoji);
            RecentEmojiStore.recentEmojis.add(0, emoji);
            StringBuilder joined = new StringBuilder();
            for (EmojiAnimation recent : RecentEmojiStore.recentEmojis) {
                joined.append(joined.length() == 0 ? "" : "~").append(recent.getUnicode());
            }
            context.getSharedPreferences("recent-emoji-manager", Context.MODE_PRIVATE).edit().putString("recent-emojis", joined.toString()).apply();
        }
        if (emoji.parent != null) {
            SharedPreferences variants = context.getSharedPreferences("variant-emoji-manager", Context.MODE_PRIVATE);
            variants.edit().putString(emoji.parent.getUnicode(), unicode).apply();
        }
    }
}
