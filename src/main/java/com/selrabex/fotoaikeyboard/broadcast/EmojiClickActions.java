/*
 * onEmojiSelected is the single sink for emoji picks. handleLongClick builds a popup whose cells
 * call back into it, so variant picks type, save to recents and store variants the same way.
 * RecentEmojiStore.recentEmojis is a static list shared with other views. It is written out to
 * preferences on each pick that is not made from the recent tab.
 */
package com.selrabex.fotoaikeyboard.broadcast;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.selrabex.emoji.emojiview.view.AXEmojiImageView;
import com.selrabex.emoji.emojiview.view.AXSingleEmojiView;
import com.selrabex.fotoaikeyboard.api3.ApiError;
import com.selrabex.fotoaikeyboard.emojicore.EmojiAnimation;
import com.selrabex.fotoaikeyboard.store.RecentEmojiStore;
import com.selrabex.fotoaikeyboard.theme.ThemeConstants;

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
        // The input connection wins over the EditText. With neither set, nothing is typed, but the
        // recents and the variant choice are still saved.
        if (inputConnection != null) {
            inputConnection.commitText(unicode, 1);
        } else if (editText != null) {
            Editable text = editText.getText();
            // The selection ends can come reversed or as -1. Start 5 and end 2 replace the range 2
            // to 5, while -1 and -1 insert at 0.
            int start = Math.max(0, Math.min(editText.getSelectionStart(), editText.getSelectionEnd()));
            int end = Math.max(0, Math.max(editText.getSelectionStart(), editText.getSelectionEnd()));
            text.replace(start, end, unicode);
        }
        Context context = emojiView.getContext();
        // A pick from the recent tab leaves the recent order as it is.
        if (!fromRecent) {
            // Removing before re-adding keeps each emoji once. With [a, b, c], picking c gives [c,
            // a, b].
            RecentEmojiStore.recentEmojis.remove(emoji);
            RecentEmojiStore.recentEmojis.add(0, emoji);
            StringBuilder joined = new StringBuilder();
            for (EmojiAnimation recent : RecentEmojiStore.recentEmojis) {
                // The separator goes only between entries, so [c, a, b] is saved as "c~a~b".
                joined.append(joined.length() == 0 ? "" : "~").append(recent.getUnicode());
            }
            // apply writes to disk in the background and does not report failure.
            context.getSharedPreferences("recent-emoji-manager", Context.MODE_PRIVATE).edit().putString("recent-emojis", joined.toString()).apply();
        }
        // Only a variant has a parent. Its pick is stored under the base emoji's unicode, and a
        // later variant pick replaces the earlier one.
        if (emoji.parent != null) {
            SharedPreferences variants = context.getSharedPreferences("variant-emoji-manager", Context.MODE_PRIVATE);
            variants.edit().putString(emoji.parent.getUnicode(), unicode).apply();
        }
    }

    /**
     * Long press on an emoji cell: for a family with skin-tone variants (the cells that draw the
     * variant marker) the base emoji and its variants show in a row above the cell, and the one
     * picked is typed and remembered as a variant pick. Other emojis leave the press unhandled.
     */
    public final boolean handleLongClick(View view, EmojiAnimation emoji, boolean fromRecent) {
        EmojiAnimation base = emoji;
        // Walking up to the root lets a long press on a variant still show the whole family.
        while (base.parent != null) {
            base = base.parent;
        }
        // Returning false leaves the long press to other handlers.
        if (base.variants.isEmpty()) {
            return false;
        }
        Context context = view.getContext();
        LinearLayout row = new LinearLayout(context);
        row.setBackgroundColor(ThemeConstants.theme.variantIndicatorColor);
        // Not focusable, so the editor keeps its focus and connection; a tap outside closes it.
        PopupWindow popup = new PopupWindow(row, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popup.setOutsideTouchable(true);
        java.util.List<EmojiAnimation> family = new java.util.ArrayList<>();
        family.add(base);
        family.addAll(base.variants);
        for (EmojiAnimation item : family) {
            AXEmojiImageView cell = new AXEmojiImageView(context);
            // The popup cells show no variant marker and take no long press, so a popup never
            // opens another one.
            cell.setShowVariants(false);
            cell.setEmoji(item);
            cell.setOnLongClickListener(null);
            cell.setOnClickListener(v -> {
                // fromRecent is passed through, so a variant picked from the recent tab also
                // leaves the recent order unchanged.
                onEmojiSelected(cell, item, fromRecent, true);
                popup.dismiss();
            });
            // Each cell is a square as wide as the pressed cell.
            row.addView(cell, new LinearLayout.LayoutParams(view.getWidth(), view.getWidth()));
        }
        // showAsDropDown places the popup at the anchor's bottom edge. An offset of minus twice
        // the height lifts it one cell above the anchor: with a height of 100, its top sits 100 px
        // above the anchor's top.
        popup.showAsDropDown(view, 0, -2 * view.getHeight());
        return true;
    }
}
