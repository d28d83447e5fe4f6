/*
 * Tests put one premium font into Remote Config by writing a temporary properties file and
 * pointing the remoteconfig.file system property at it before any test runs, then restore the
 * property afterwards. Each test creates a KeyboardSession without attaching it, opens the font
 * panel, picks a font by name in the strip, types keys and compares the text produced.
 */
package com.selrabex.fotoaikeyboard.binding5;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.room.db_entities.ItemInstaFont;
import com.google.gson.Gson;
import com.selrabex.fotoaikeyboard.binding3.MainKeyboardBinding;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.KeyboardSession;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Insta fonts: after a font is picked in the keyboard's font strip, typed letters come out in that font. */
@RunWith(RobolectricTestRunner.class)
public class InstaFontTest {
    /**
     * This holds the property value from before this class replaced it; it is null if the property
     * was unset.
     */
    static String earlierSettings;

    /** Remote Config (the stand-in reads this settings file) lists one premium font besides the built-in ones. */
    @BeforeClass
    public static void premiumFontInRemoteConfig() throws Exception {
        String[] letters = new String[52];
        // Character.toChars writes code points above U+FFFF as surrogate pairs. Indices 0–25 count
        // up from one base and 26–51 from another, giving 52 one-glyph strings.
        for (int i = 0; i < 52; i++) letters[i] = new String(Character.toChars(i < 26 ? 0x1D41A + i : 0x1D400 + i - 26));
        Properties settings = new Properties();
        // The single entry is premium and active, has an empty fontFile, and carries the 52
        // strings as its fontData.
        settings.setProperty("insta_font_data", new Gson().toJson(Map.of("data", List.of(Map.of("_id", "bold1", "fontName", "Bold", "itemType", "premium",
                "name", "bold font", "isActive", true, "fontFile", "", "fontData", letters)))));
        File file = File.createTempFile("remoteconfig", ".properties");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            settings.store(out, null);
        }
        // System.setProperty returns the previous value, which restoreSettings needs.
        earlierSettings = System.setProperty("remoteconfig.file", file.getPath());
    }

    @AfterClass
    public static void restoreSettings() {
        // With no earlier value the property is cleared, so test classes that run later do not
        // read this file.
        if (earlierSettings == null) System.clearProperty("remoteconfig.file");
        else System.setProperty("remoteconfig.file", earlierSettings);
    }

    static void pick(FontPanelController panel, String name) {
        RecyclerView strip = (RecyclerView) panel.panelLayout.secondaryView;
        // The strip is laid out 4000 px wide so every font's view holder is bound. An unbound
        // position would make findViewHolderForAdapterPosition return null.
        strip.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        strip.layout(0, 0, 4000, 200);
        List<ItemInstaFont> fonts = panel.fontAdapter.getFonts();
        // Every font whose name matches is clicked. If no name matches, nothing is clicked and the
        // test's later assertion fails instead.
        for (int i = 0; i < fonts.size(); i++) {
            if (fonts.get(i).getName().equals(name)) {
                KeyboardSession.click(strip.findViewHolderForAdapterPosition(i).itemView);
            }
        }
    }

    @After
    public void tearDown() {
        KeyboardSession.tearDown();
    }

    @Test
    public void pickedFontStylesTypedLetters() throws Exception {
        KeyboardSession keyboard = new KeyboardSession("com.example.notes");
        FontPanelController panel = keyboard.ime.fontPanel;
        panel.showFontPanel();
        assertEquals(View.VISIBLE, panel.fontInflatedView.getVisibility());
        // The wait holds until the adapter lists more than three fonts before any pick.
        KeyboardSession.idleUntil(() -> panel.fontAdapter.getItemCount() > 3);
        pick(panel, "circles font");
        KeyboardSession.idle();
        // type returns the text it produced, so the assertion compares the two styled characters
        // that h and i become.
        assertEquals("\u24d7\u24d8", keyboard.type('h', 'i'));
    }

    @Test
    public void premiumFontStaysLockedForUnpaidUser() throws Exception {
        KeyboardSession keyboard = new KeyboardSession("com.example.notes");
        FontPanelController panel = keyboard.ime.fontPanel;
        panel.showFontPanel();
        KeyboardSession.idleUntil(() -> panel.fontAdapter.getFonts().stream().anyMatch(f -> f.getName().equals("bold font")));
        pick(panel, "bold font");
        // Picking the locked font shows layoutSecond, and typing afterwards stays plain.
        assertEquals(View.VISIBLE, ((MainKeyboardBinding) panel.viewHolder.extraView).layoutSecond.getVisibility());
        assertEquals("hi", keyboard.type('h', 'i'));
    }
}
