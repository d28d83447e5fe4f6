/*
 * Checks the layout of the keyboard's input view: once a theme is installed and read, the emoji
 * page is hidden, the top menu and key views have height, and the keys end exactly at the bottom
 * of the card. The view tree is laid out by hand at 1080 pixels wide, because no window hosts it
 * in the test.
 */
package com.selrabex.fotoaikeyboard.keyboardBase.latin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.selrabex.fotoaikeyboard.binding3.MainKeyboardBinding;
import com.selrabex.fotoaikeyboard.binding5.FontPanelController;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The keyboard's input view shows its top menu and keys (not the emoji page), the keys reaching the card's bottom. */
@RunWith(RobolectricTestRunner.class)
public class InputViewLayoutTest {
    @After
    public void tearDown() {
        KeyboardSession.tearDown();
    }

    @Test
    public void inputViewShowsTheKeys() throws Exception {
        // The panel reads theme colours, so a theme folder must exist before the keyboard starts.
        KeyboardSession.installTheme();
        KeyboardSession keyboard = new KeyboardSession("com.example.notes");
        FontPanelController panel = keyboard.ime.fontPanel;
        // themeInfo is loaded off the main thread, so the test waits until it is set before
        // looking at the views.
        KeyboardSession.idleUntil(() -> panel.themeInfo != null);
        MainKeyboardBinding views = (MainKeyboardBinding) panel.viewHolder.extraView;
        layOut(views.cardRoot);
        assertEquals(View.GONE, views.emojiView.getVisibility());
        // Both heights must be positive, which shows that the top menu and the keys were laid out
        // and not left empty.
        assertTrue(views.layoutTwelfth.getHeight() > 0 && views.keyboardView.getHeight() > 0);
        // The keys end at the card's bottom (a copied-text chip may show between them and the top menu).
        int keysBottom = views.keyboardView.getHeight();
        // Adds each ancestor's top up to cardRoot, which turns the keys' height into their bottom
        // edge in card coordinates. For example, a 600-pixel key view at top 40 inside a parent at
        // top 100 gives 740.
        for (View v = views.keyboardView; v != views.cardRoot; v = (View) v.getParent()) keysBottom += v.getTop();
        assertEquals(views.cardRoot.getHeight(), keysBottom);
    }

    private static void layOut(View view) {
        // The width is exact and the height unspecified, so the card measures to the height its
        // content needs.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }
}
