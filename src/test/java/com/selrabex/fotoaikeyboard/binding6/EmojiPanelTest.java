package com.selrabex.fotoaikeyboard.binding6;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.emoji.emojiview.view.AXSingleEmojiView;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.KeyboardSession;
import com.selrabex.fotoaikeyboard.store.RecentEmojiStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The keyboard's emoji panel: the emoji key opens it (on a first start too, with the bundled default theme), a tap types the emoji and puts it first in the recents. */
@RunWith(RobolectricTestRunner.class)
public class EmojiPanelTest {
    @After
    public void tearDown() {
        KeyboardSession.tearDown();
    }

    @Test
    public void firstStartOpensThePanelInTheDefaultTheme() throws Exception {
        KeyboardSession keyboard = new KeyboardSession("com.example.notes");
        KeyboardSession.idleUntil(() -> keyboard.ime.themeModel != null);
        keyboard.touch(-10);
        assertEquals("Default", keyboard.ime.themeModel.getTheme_name());
        assertEquals(View.VISIBLE, keyboard.ime.fontPanel.getSingleEmojiView().getVisibility());
    }

    @Test
    public void tappedEmojiIsTypedAndRecent() throws Exception {
        KeyboardSession.installTheme();
        KeyboardSession keyboard = new KeyboardSession("com.example.chat");
        KeyboardSession.idleUntil(() -> keyboard.ime.themeModel != null);
        keyboard.type(-10);
        AXSingleEmojiView panel = keyboard.ime.fontPanel.getSingleEmojiView();
        assertEquals(View.VISIBLE, panel.getVisibility());
        RecyclerView grid = panel.emojiRecycler;
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 800);
        // Position 0 is the (empty) recent section's header, 1 the smileys' header, 2 their first emoji.
        KeyboardSession.click(((FrameLayout) grid.findViewHolderForAdapterPosition(2).itemView).getChildAt(0));
        assertEquals("\uD83D\uDE00", keyboard.editText.getText().toString());
        // Recents: first in the recent list the panel shows, and kept for the next start.
        assertEquals("\uD83D\uDE00", RecentEmojiStore.recentEmojis.get(0).getUnicode());
        assertEquals("\uD83D\uDE00", panel.getContext().getSharedPreferences("recent-emoji-manager", 0).getString("recent-emojis", ""));
    }
}
