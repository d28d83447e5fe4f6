/*
 * A frame layout whose emoji search state is held in public fields that its owner sets, not built
 * here. details must be bound before getSearchTextField or setTheme is called, because both read
 * its views directly. The search field is details.footerView cast to AppCompatEditText.
 * SearchTextWatcher casts recyclerView's adapter to EmojiSearchAdapter on every edit, so that
 * adapter must be attached first.
 */
package com.selrabex.fotoaikeyboard.emojisearch;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.selrabex.emoji.emojiview.view.AXSingleEmojiView;
import com.selrabex.fotoaikeyboard.binding.ThemeDetailsHolder;
import com.selrabex.fotoaikeyboard.emojipager.EmojiRecyclerView;

/**
 * The keyboard's emoji search view: a search field over a row of matching emojis. The emoji panel
 * builds it once, binds its views on each open (initialized) and runs onDismiss when it closes.
 */
public final class ThemeHolder extends FrameLayout {
    /** The emoji panel, whose listener receives the emojis tapped in the results. */
    public AXSingleEmojiView singleEmojiView;
    public boolean initialized;
    public EmojiRecyclerView recyclerView;
    /** Views of layout_search_emoji_new (layout 6 of ThemeDetailsHolder). */
    public ThemeDetailsHolder details;
    public Runnable onDismiss;
    public EmojiDatabaseHelper dataAdapter;

    public ThemeHolder(Context context) {
        super(context);
    }

    public void setDataAdapter(EmojiDatabaseHelper dataAdapter) {
        this.dataAdapter = dataAdapter;
    }

    public AppCompatEditText getSearchTextField() {
        return (AppCompatEditText) details.footerView;
    }

    /** Colours the search text, the title and the "no result" text with the theme's text colour. */
    public void setTheme(int textColor) {
        getSearchTextField().setTextColor(textColor);
        // Keeps the colour's RGB bits and sets its alpha to 0x80, about half opacity. For example,
        // 0xFF112233 becomes 0x80112233.
        getSearchTextField().setHintTextColor((textColor & 0x00FFFFFF) | 0x80000000);
        details.titleText.setTextColor(textColor);
        ((TextView) details.optionThree).setTextColor(textColor);
    }
}
