/*
 * Tests the clipboard panel through a KeyboardSession. Texts are put on the system
 * ClipboardManager as if copied in another app, and the tests poll the panel's clipboardItems, a
 * list of sections that each hold clips, until the copy appears. copy waits for the history
 * database to open before it sets the clip. openAfterTwoCopies records two clips and then opens
 * the panel with KeyboardMenuTest's menu helpers. row finds a clip's row in the panel's
 * RecyclerView by its text. Every session gets TIPS_SEEN, so no first-use tips enter the list.
 */
package com.selrabex.fotoaikeyboard.clipboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.foto.ai.keyboard.R;

import com.selrabex.clipboard.models.ClipBoardMainList;
import com.selrabex.fotoaikeyboard.binding3.MainKeyboardBinding;
import com.selrabex.fotoaikeyboard.binding5.KeyboardMenuTest;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.KeyboardSession;
import com.selrabex.fotoaikeyboard.prefs.ClipboardPrefs2;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Clipboard history: a text copied anywhere is recorded and listed in the keyboard's clipboard panel, where a tap pastes it and a long press offers paste, pin and delete. */
@RunWith(RobolectricTestRunner.class)
public class ClipboardHistoryTest {
    @After
    public void tearDown() {
        KeyboardSession.tearDown();
    }

    /** Settings of a returning user: the first-use tips were shown before, so the keyboard adds none to the list as it starts. */
    static final Runnable TIPS_SEEN = () -> PreferenceStore2.write(false, ClipboardPrefs2.prefKey(R.string.pref_key_is_first_time_in_clipboard));

    /**
     * Flattens the sections, in the order they are shown, into clip texts, so index 0 is the first
     * clip of the first section; with no sections the result is an empty list.
     */
    static List<String> listed(ClipboardPanel panel) {
        List<String> texts = new ArrayList<>();
        for (ClipBoardMainList section : panel.clipboardItems) {
            section.getClipList().forEach(item -> texts.add(item.getContent()));
        }
        return texts;
    }

    /** Copies the text in another app once the keyboard's first load has opened the history database (the app drops a text copied before). */
    static void copy(KeyboardSession keyboard, String text) throws InterruptedException {
        KeyboardSession.idleUntil(() -> keyboard.ime.fontPanel.floatingState.clipboardController.database.isOpen());
        ((ClipboardManager) keyboard.ime.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", text));
    }

    @Test
    public void copiedTextIsListed() throws Exception {
        KeyboardSession keyboard = new KeyboardSession("com.example.notes", TIPS_SEEN);
        ClipboardPanel panel = keyboard.ime.fontPanel.floatingState;
        copy(keyboard, "see you at 5");
        KeyboardSession.idleUntil(() -> listed(panel).contains("see you at 5"));
        // Index 0 shows that the newest copy heads the list.
        assertEquals("see you at 5", listed(panel).get(0));
    }

    @Test
    public void nothingIsRecordedWhileHistoryIsOff() throws Exception {
        KeyboardSession keyboard = new KeyboardSession("com.example.notes", TIPS_SEEN);
        ClipboardPanel panel = keyboard.ime.fontPanel.floatingState;
        // The switch is turned on and then off so that the change to off takes effect whatever the
        // starting state; setChecked only notifies its listener when the state changes.
        panel.layoutBinding.toggleSwitch.setChecked(true);
        panel.layoutBinding.toggleSwitch.setChecked(false);
        // Copied while the switch is off. Once the later copy is listed, this one must still be
        // missing, which shows it was dropped rather than still pending.
        copy(keyboard, "secret code 1234");
        panel.layoutBinding.toggleSwitch.setChecked(true);
        copy(keyboard, "see you at 5");
        KeyboardSession.idleUntil(() -> listed(panel).contains("see you at 5"));
        assertEquals("see you at 5", listed(panel).get(0));
        assertFalse(listed(panel).contains("secret code 1234"));
    }

    /** A copied text takes the top menu's place in a strip; a tap on the strip types it, brings the menu back, and the keyboard (Ask AI) works on it. */
    @Test
    public void stripTapTypesTheCopiedText() throws Exception {
        KeyboardSession keyboard = new KeyboardSession("com.example.notes", TIPS_SEEN);
        MainKeyboardBinding views = (MainKeyboardBinding) keyboard.ime.fontPanel.viewHolder.extraView;
        copy(keyboard, "order 4471 shipped");
        // The top menu (layoutTwelfth) is GONE because the copied-text strip, textFourth, has
        // taken its place.
        assertEquals(View.GONE, views.layoutTwelfth.getVisibility());
        KeyboardSession.click(views.textFourth);
        assertEquals("order 4471 shipped", keyboard.editText.getText().toString());
        assertEquals(View.VISIBLE, views.layoutTwelfth.getVisibility());
        assertEquals(View.GONE, views.textFourth.getVisibility());
        // The composing value is updated after idle work, so the test polls for it before the
        // assertion.
        KeyboardSession.idleUntil(() -> keyboard.ime.currentComposingTextValue.equals("order 4471 shipped"));
        assertEquals("order 4471 shipped", keyboard.ime.currentComposingTextValue);
        // The copied text is saved in the history in the background: the test ends once it is listed.
        KeyboardSession.idleUntil(() -> listed(keyboard.ime.fontPanel.floatingState).contains("order 4471 shipped"));
    }

    /** The row of the panel's list that shows the text. */
    static View row(View view, String text) {
        // When a TextView matches, the result climbs one level on each return for as long as the
        // view returned is the child just searched. It stops at the RecyclerView, so the result is
        // the list's item view that holds the TextView. Above the RecyclerView, found no longer
        // equals child and is passed up unchanged. When no TextView has exactly that text, the
        // result is null.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i), found = row(child, text);
                if (found != null) {
                    return found == child && !(view instanceof RecyclerView) ? view : found;
                }
            }
        }
        // The whole text must match exactly, and the first match in child order wins.
        return view instanceof TextView && ((TextView) view).getText().toString().equals(text) ? view : null;
    }

    /** Copies two texts, then opens the clipboard panel from the keyboard menu. */
    static ClipboardPanel openAfterTwoCopies(KeyboardSession keyboard) throws Exception {
        KeyboardSession.idleUntil(() -> keyboard.ime.themeModel != null);
        ClipboardPanel panel = keyboard.ime.fontPanel.floatingState;
        copy(keyboard, "first copy");
        // Each copy is waited for before the next one, so the clips are recorded in order and the
        // second is listed first.
        KeyboardSession.idleUntil(() -> listed(panel).contains("first copy"));
        copy(keyboard, "second copy");
        KeyboardSession.idleUntil(() -> listed(panel).contains("second copy"));
        View input = (View) keyboard.ime.fontPanel.viewHolder.rootGroup;
        // The input view is laid out before the menu is used, and again afterwards so the newly
        // shown panel list has bounds and binds the rows that row() searches.
        KeyboardMenuTest.layOut(input);
        KeyboardMenuTest.openMenuEntry(keyboard, R.string.clipboard);
        KeyboardMenuTest.layOut(input);
        return panel;
    }

    @Test
    public void panelPastesPinsAndDeletes() throws Exception {
        KeyboardSession.installTheme();
        KeyboardSession keyboard = new KeyboardSession("com.example.notes", TIPS_SEEN).attach();
        ClipboardPanel panel = openAfterTwoCopies(keyboard);
        View input = (View) keyboard.ime.fontPanel.viewHolder.rootGroup;
        // A width equal to the 1080 layout width shows that the panel spans the whole keyboard.
        assertEquals(1080, panel.layoutBinding.rootLayout.getWidth());
        assertEquals(Arrays.asList("second copy", "first copy"), listed(panel));

        // A tap on a row pastes the clip into the editor.
        KeyboardSession.click(row(panel.layoutBinding.recyclerView, "first copy"));
        assertEquals("first copy", keyboard.editText.getText().toString());
        // A long press opens the options. labelText acts as pin here: the clip moves into a second
        // section whose flag is 1, and in the flattened list it now follows "first copy".
        row(panel.layoutBinding.recyclerView, "second copy").performLongClick();
        KeyboardSession.click(panel.layoutBinding.labelText);
        // The regrouping happens after idle work, so the test waits until there are two sections,
        // one unpinned and one pinned.
        KeyboardSession.idleUntil(() -> panel.clipboardItems.size() == 2);
        assertEquals(1, (int) panel.clipboardItems.get(1).getFlag());
        assertEquals(Arrays.asList("first copy", "second copy"), listed(panel));

        // Layout runs again because the regrouped list has rows with no bounds yet.
        KeyboardMenuTest.layOut(input);
        row(panel.layoutBinding.recyclerView, "first copy").performLongClick();
        // dateText acts as delete here: the clip leaves the list.
        KeyboardSession.click(panel.layoutBinding.dateText);
        KeyboardSession.idleUntil(() -> !listed(panel).contains("first copy"));
        assertEquals(Arrays.asList("second copy"), listed(panel));
        // With only the pinned clip left, headerLayout is hidden.
        assertEquals(View.GONE, panel.layoutBinding.headerLayout.getVisibility());
    }

    @Test
    public void editModeDeletesTheTickedClips() throws Exception {
        KeyboardSession.installTheme();
        KeyboardSession keyboard = new KeyboardSession("com.example.notes", TIPS_SEEN).attach();
        ClipboardPanel panel = openAfterTwoCopies(keyboard);
        // The iconImage button enters edit mode. From then on, a row tap ticks the clip instead of
        // pasting it, which the empty editor text at the end confirms.
        KeyboardSession.click(panel.layoutBinding.iconImage);
        KeyboardMenuTest.layOut((View) keyboard.ime.fontPanel.viewHolder.rootGroup);
        KeyboardSession.click(row(panel.layoutBinding.recyclerView, "first copy"));
        // The starImage button deletes the ticked clips.
        KeyboardSession.click(panel.layoutBinding.starImage);
        KeyboardSession.idleUntil(() -> !listed(panel).contains("first copy"));
        assertEquals(Arrays.asList("second copy"), listed(panel));
        assertEquals("", keyboard.editText.getText().toString());
    }
}
