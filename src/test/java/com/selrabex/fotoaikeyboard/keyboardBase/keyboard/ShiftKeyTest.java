package com.selrabex.fotoaikeyboard.keyboardBase.keyboard;

import static org.junit.Assert.assertEquals;

import com.selrabex.fotoaikeyboard.keyboardBase.latin.KeyboardSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Typing with the keys of the keyboard view: shift makes the next letter a capital, then the keyboard goes back to lower case. */
@RunWith(RobolectricTestRunner.class)
public class ShiftKeyTest {
    @After
    public void tearDown() {
        KeyboardSession.tearDown();
    }

    @Test
    public void shiftCapitalisesOneLetter() {
        KeyboardSession keyboard = new KeyboardSession("com.example.notes");
        keyboard.touch(-1);
        keyboard.touch('H');
        keyboard.touch('i');
        assertEquals("Hi", keyboard.editText.getText().toString());
    }
}
