/*
 * Checks that the keyboard applies a theme folder: it writes data.json and three key images,
 * starts a session, waits for the theme model and checks the background colour of one view. It
 * then draws the whole key view into a bitmap, and for each listed key counts the pixels in the
 * key's rectangle that match the theme's white text colour exactly. A key must have more than a
 * twentieth of its area in that colour, which shows that an icon was drawn there.
 */
package com.selrabex.fotoaikeyboard.keyboardBase.latin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.selrabex.fotoaikeyboard.binding3.MainKeyboardBinding;
import com.selrabex.fotoaikeyboard.binding5.KeyTarget;
import com.selrabex.fotoaikeyboard.keyboardBase.keyboard.MainKeyboardView;
import com.selrabex.fotoaikeyboard.storage.StorageUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Themes: the keyboard takes its colours, key images and key icons from the theme folder's data.json (or its own icons where the theme lists none). */
@RunWith(RobolectricTestRunner.class)
public class KeyboardThemeTest {
    @After
    public void tearDown() {
        KeyboardSession.tearDown();
    }

    /**
     * Native graphics mode makes Robolectric really rasterise, so the drawn bitmap holds real
     * pixel colours to count.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void keyboardAppliesTheThemeFolder() throws Exception {
        // Written before the session starts, so the keyboard finds the folder when it first loads
        // its theme.
        File theme = new File(StorageUtils.getAppDataDir(RuntimeEnvironment.getApplication()), "Default");
        File keys = new File(theme, "key/drawable");
        keys.mkdirs();
        for (String image : new String[]{"main_background.png", "normal_key.png", "hover_key.png"}) {
            try (FileOutputStream out = new FileOutputStream(new File(keys, image))) {
                Bitmap.createBitmap(48, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        Files.writeString(new File(theme, "data.json").toPath(), new com.google.gson.Gson().toJson(Map.of("android_version", "2", "theme_name", "Default",
                "keyboar_background_data", Map.of("main_background", "main_background.png"),
                "keyboard_key_data", Map.of("normal_key", "normal_key.png", "hover_key", "hover_key.png", "key_font_color", "#FFFFFF", "key_popup_text_color", "#FFFFFF", "symbol_popup_bg_color", "#333333"),
                "keyboard_color_data", Map.of("background_color", "#123456", "primary_color", "#222222", "secondary_color", "#FFFFFF",
                        "selected_item_tint", "#FFFFFF", "unselected_item_tint", "#AAAAAA", "stroke_color", "#222222"))));
        KeyboardSession keyboard = new KeyboardSession("com.example.notes");
        // The theme model is built asynchronously, so its views are checked only after it is set.
        KeyboardSession.idleUntil(() -> keyboard.ime.themeModel != null);
        MainKeyboardBinding views = (MainKeyboardBinding) keyboard.ime.fontPanel.viewHolder.extraView;
        // The background_color from data.json must be the drawable colour of this view.
        assertEquals(Color.parseColor("#123456"), ((ColorDrawable) views.imageSeventeenth.getBackground()).getColor());
        // The theme lists no key icons: shift, delete, enter, emoji and globe draw the keyboard's own, in the theme's text colour.
        MainKeyboardView view = keyboard.ime.fontPanel.getKeyboardView();
        // Measured unspecified in both directions, so the view takes the size its keyboard asks
        // for.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap drawn = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(drawn));
        for (int code : new int[]{-1, -5, 10, -10, -14}) {
            KeyTarget key = view.getKeyboard().getKey(code);
            int iconPixels = 0;
            // Loops over the key's rectangle in key coordinates and shifts each point by the
            // view's padding to read the drawn bitmap.
            for (int x = key.x; x < key.x + key.width; x++) {
                for (int y = key.y; y < key.y + key.height; y++) if (drawn.getPixel(x + view.getPaddingLeft(), y + view.getPaddingTop()) == Color.WHITE) iconPixels++;
            }
            // The threshold is integer division. For example, a 100×150 key needs more than 750
            // white pixels, which is 5% of its area.
            assertTrue("key " + code, iconPixels > key.width * key.height / 20);
        }
    }
}
