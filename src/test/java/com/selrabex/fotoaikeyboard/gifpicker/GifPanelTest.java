package com.selrabex.fotoaikeyboard.gifpicker;

import static org.junit.Assert.assertEquals;

import com.selrabex.emoji.gif.model.GifMainModel;
import com.selrabex.fotoaikeyboard.AppTestBase;
import com.selrabex.fotoaikeyboard.binding3.MainKeyboardBinding;
import com.selrabex.fotoaikeyboard.binding6.EmojiPanelController;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.KeyboardSession;

import java.util.Set;
import java.util.TreeSet;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The keyboard's GIF panel: its bottom-bar button opens the categories, and the trending one lists Tenor's trending GIFs. */
@RunWith(RobolectricTestRunner.class)
public class GifPanelTest extends AppTestBase {
    @After
    public void tearDown() {
        KeyboardSession.tearDown();
    }

    @Test
    public void trendingGifsShow() throws Exception {
        KeyboardSession.installTheme();
        KeyboardSession keyboard = new KeyboardSession("com.example.chat").attach();
        KeyboardSession.idleUntil(() -> keyboard.ime.themeModel != null);
        keyboard.type(-10);
        KeyboardSession.click(((MainKeyboardBinding) keyboard.ime.fontPanel.viewHolder.extraView).imageFourth);
        EmojiPanelController panel = keyboard.ime.emojiKeyboardHelper;
        GifMainModel trending = (GifMainModel) panel.toolbarController.gifSections.get(1);
        idleUntil(() -> !trending.getMListGifs().isEmpty());
        Set<String> ids = new TreeSet<>();
        trending.getMListGifs().forEach(gif -> ids.add(gif.getId()));
        assertEquals("Trending", trending.getMTitlePage());
        assertEquals(new TreeSet<>(Set.of("happy-dance", "hello-wave", "love-heart")), ids);
    }
}
