package com.selrabex.fotoaikeyboard.binding5;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.binding3.MainKeyboardBinding;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.KeyboardSession;
import com.selrabex.fotoaikeyboard.menu.MenuItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The keyboard menu: its button shows the entries in a grid; the text editor entry selects and copies the editor's text. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardMenuTest {
    @After
    public void tearDown() {
        KeyboardSession.tearDown();
    }

    /** Lays the panel out at a keyboard's size, as the window would. */
    public static void layOut(View panel) {
        panel.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY));
        panel.layout(0, 0, 1080, 700);
    }

    /** Opens the menu from its top-bar button and touches the entry with the given name. */
    public static void openMenuEntry(KeyboardSession keyboard, int name) {
        FontPanelController panel = keyboard.ime.fontPanel;
        KeyboardSession.click(((MainKeyboardBinding) panel.viewHolder.extraView).imageTwentyFirst);
        layOut(panel.fontPanelRoot);
        RecyclerView grid = (RecyclerView) panel.fontPanelListener.extra;
        assertEquals(4, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        for (int i = 0; i < panel.pendingItems.size(); i++) {
            if (((MenuItem) panel.pendingItems.get(i)).name.equals(keyboard.ime.getString(name))) {
                KeyboardSession.click(grid.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.clMenuMain));
            }
        }
    }

    @Test
    public void textEditorSelectsAndCopies() throws Exception {
        KeyboardSession.installTheme();
        KeyboardSession keyboard = new KeyboardSession("com.example.notes");
        KeyboardSession.idleUntil(() -> keyboard.ime.themeModel != null);
        keyboard.type('h', 'e', 'y');
        openMenuEntry(keyboard, R.string.text_editor);
        FontPanelController panel = keyboard.ime.fontPanel;
        assertEquals(View.VISIBLE, panel.fontPreviewHolder.rootView.getVisibility());
        KeyboardSession.click(panel.fontPreviewHolder.image5);
        KeyboardSession.click(panel.fontPreviewHolder.image10);
        ClipboardManager clipboard = (ClipboardManager) keyboard.ime.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("hey", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
