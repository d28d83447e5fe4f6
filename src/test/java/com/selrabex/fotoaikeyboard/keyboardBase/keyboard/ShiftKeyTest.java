/*
 * Drives the main keyboard view with real touch events to check shift, the symbols key, caps lock,
 * sentence auto-capitals, long-press more keys and a cancelled long press. Each test starts a
 * fresh KeyboardSession on a notes editor. touch presses at a key's centre and longPress holds a
 * key for one second. tearDown stops Koin and clears the shared statics, so the next test starts
 * as on a new install.
 */
package com.selrabex.fotoaikeyboard.keyboardBase.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.text.InputType;
import android.view.MotionEvent;

import com.selrabex.fotoaikeyboard.binding5.KeyTarget;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.KeyboardSession;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Typing with the keys of the keyboard view: shift makes the next letter a capital, then the keyboard goes back to lower case;
 * the bottom row types under the number row, a double tap locks shift, sentences start with a capital, a long press picks a more key,
 * and a long press that the system cancels leaves the keys typing.
 */
@RunWith(RobolectricTestRunner.class)
public class ShiftKeyTest {
    /**
     * Without this, the database, preferences and font cache left by one test would leak into the
     * next.
     */
    @After
    public void tearDown() {
        KeyboardSession.tearDown();
    }

    @Test
    public void shiftCapitalisesOneLetter() {
        KeyboardSession keyboard = new KeyboardSession("com.example.notes");
        // Presses shift once, so the layout shown changes to the one that has the 'H' key.
        keyboard.touch(-1);
        keyboard.touch('H');
        keyboard.touch('i');
        assertEquals("Hi", keyboard.editText.getText().toString());
    }

    @Test
    public void bottomRowTypesAndOpensSymbols() {
        KeyboardSession keyboard = new KeyboardSession("com.example.notes");
        // Types the bottom-row characters one touch at a time. Each touch runs the looper, so each
        // key is handled before the next one is looked up.
        for (int code : new int[]{'o', 'k', ',', ' ', '.'}) keyboard.touch(code);
        keyboard.touch(-3);
        assertEquals("ok, .", keyboard.editText.getText().toString());
        // After -3 the keyboard shown must have element id 5, and the text above shows that -3
        // added no character.
        assertEquals(5, keyboard.ime.fontPanel.getKeyboardView().getKeyboard().id.elementId);
    }

    @Test
    public void capsLockAndAutoCaps() {
        // The editor has the cap-sentences flag, so the keyboard should raise shift by itself at
        // the start and after a sentence end.
        KeyboardSession keyboard = new KeyboardSession("com.example.notes", () -> { }, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        // The capitals' keys exist only on the shifted layouts: at the start, after ". ", and while shift is locked.
        for (int code : new int[]{'O', 'k', '.', ' ', 'D', 'o', -1, -1, 'A', 'B', -1, 'c'}) keyboard.touch(code);
        // Tracing the codes: 'O' is typed at the start, 'k', '.' and ' ' follow, and 'D' is typed
        // after ". ". Then 'o' is typed, the two shift presses lock shift, 'A' and 'B' stay
        // capital, and the third shift press lets 'c' come out lower case.
        assertEquals("Ok. DoABc", keyboard.editText.getText().toString());
    }

    @Test
    public void longPressPicksMoreKeys() {
        KeyboardSession keyboard = new KeyboardSession("com.example.notes");
        // Index 2 of the panel that opens on 'e' lifts on "é", and index 3 of the '.' panel lifts
        // on "#", as the assertion spells out.
        keyboard.longPress('e', 2);
        keyboard.longPress('.', 3);
        assertEquals("é#", keyboard.editText.getText().toString());
    }

    @Test
    public void cancelledLongPressLeavesTheKeysTyping() {
        KeyboardSession keyboard = new KeyboardSession("com.example.notes");
        MainKeyboardView view = keyboard.ime.fontPanel.getKeyboardView();
        KeyTarget key = view.getKeyboard().getKey('e');
        // Aims at the key's centre in view coordinates. Key positions exclude the view's padding,
        // so the padding is added.
        float x = key.x + key.width / 2f + view.getPaddingLeft(), y = key.y + key.height / 2f + view.getPaddingTop();
        long now = SystemClock.uptimeMillis();
        view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // One second of looper time passes the long-press delay, so the more-keys panel opens
        // while the finger is still down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The more keys of "e" are open when the system takes the touch away.
        assertNotNull(view.moreKeysView);
        // The cancel uses the same down time as the press, as the system does for a gesture it
        // takes away.
        view.onTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, x, y, 0));
        KeyboardSession.idle();
        // If the cancel had left the more-keys panel or the pointer state stuck, these touches
        // would not type "ok".
        keyboard.touch('o');
        keyboard.touch('k');
        assertEquals("ok", keyboard.editText.getText().toString());
    }
}
