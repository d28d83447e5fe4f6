package com.selrabex.fotoaikeyboard.clipboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.selrabex.clipboard.models.ClipBoardMainList;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.KeyboardSession;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Clipboard history: a text copied anywhere is recorded and listed in the keyboard's clipboard panel. */
@RunWith(RobolectricTestRunner.class)
public class ClipboardHistoryTest {
    @After
    public void tearDown() {
        KeyboardSession.tearDown();
    }

    static List<String> listed(ClipboardPanel panel) {
        List<String> texts = new ArrayList<>();
        for (ClipBoardMainList section : panel.clipboardItems) {
            section.getClipList().forEach(item -> texts.add(item.getContent()));
        }
        return texts;
    }

    static void copy(KeyboardSession keyboard, String text) {
        ((ClipboardManager) keyboard.ime.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", text));
    }

    @Test
    public void copiedTextIsListed() throws Exception {
        KeyboardSession keyboard = new KeyboardSession("com.example.notes");
        ClipboardPanel panel = keyboard.ime.fontPanel.floatingState;
        copy(keyboard, "see you at 5");
        KeyboardSession.idleUntil(() -> listed(panel).contains("see you at 5"));
        assertEquals("see you at 5", listed(panel).get(0));
    }

    @Test
    public void nothingIsRecordedWhileHistoryIsOff() throws Exception {
        KeyboardSession keyboard = new KeyboardSession("com.example.notes");
        ClipboardPanel panel = keyboard.ime.fontPanel.floatingState;
        panel.layoutBinding.toggleSwitch.setChecked(true);
        panel.layoutBinding.toggleSwitch.setChecked(false);
        copy(keyboard, "secret code 1234");
        panel.layoutBinding.toggleSwitch.setChecked(true);
        copy(keyboard, "see you at 5");
        KeyboardSession.idleUntil(() -> listed(panel).contains("see you at 5"));
        assertEquals("see you at 5", listed(panel).get(0));
        assertFalse(listed(panel).contains("secret code 1234"));
    }
}
