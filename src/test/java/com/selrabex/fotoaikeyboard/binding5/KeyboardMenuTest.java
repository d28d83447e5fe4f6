/*
 * Tests reach each menu entry through openMenuEntry, which clicks the top-bar menu button, lays
 * out the panel root and clicks the grid entry whose name matches a string resource. Results are
 * then checked by visibility, size and on-window position. Robolectric does not size views the way
 * a window would, so layOut measures and lays out at 1080 by 700 again whenever panels swap. press
 * and drag send raw MotionEvents so that touch listeners, rather than click listeners, see the
 * input.
 */
package com.selrabex.fotoaikeyboard.binding5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.binding3.ImageGridBinding;
import com.selrabex.fotoaikeyboard.binding3.MainKeyboardBinding;
import com.selrabex.fotoaikeyboard.keyboardBase.keyboard.MainKeyboardView;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.KeyboardSession;
import com.selrabex.fotoaikeyboard.menu.MenuItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The keyboard menu: its button shows the entries in a grid; the text editor entry opens its panel in place of the menu
 * and keys, which moves the cursor, selects (a part or all), copies and pastes in the editor's text, and whose back icon
 * brings back the keys; resize keeps the dragged height, over several moves; text bomb and insta font close the menu on their panels;
 * one-handed moves the keys aside and back.
 */
@RunWith(RobolectricTestRunner.class)
public class KeyboardMenuTest {
    @After
    public void tearDown() {
        KeyboardSession.tearDown();
    }

    /** Lays the panel out at a keyboard's size, as the window would. */
    public static void layOut(View panel) {
        // EXACTLY measure specs fix the size whatever the layout params say. Views shown after a
        // swap have zero size until this runs again.
        panel.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY));
        panel.layout(0, 0, 1080, 700);
    }

    /** Opens the menu from its top-bar button and touches the entry with the given name. */
    public static void openMenuEntry(KeyboardSession keyboard, int name) {
        FontPanelController panel = keyboard.ime.fontPanel;
        // imageTwentyFirst is the menu button in the top bar.
        KeyboardSession.click(((MainKeyboardBinding) panel.viewHolder.extraView).imageTwentyFirst);
        layOut(panel.fontPanelRoot);
        // The menu grid is held in the listener's extra field and must show four columns.
        RecyclerView grid = (RecyclerView) panel.fontPanelListener.extra;
        assertEquals(4, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // pendingItems is in adapter order, so index i is adapter position i. The click goes to
        // the row's clMenuMain, and an unbound row would throw a NullPointerException.
        for (int i = 0; i < panel.pendingItems.size(); i++) {
            if (((MenuItem) panel.pendingItems.get(i)).name.equals(keyboard.ime.getString(name))) {
                KeyboardSession.click(grid.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.clMenuMain));
            }
        }
    }

    /** Holds the text editor key down and lifts it, as a finger does. */
    static void press(View key) {
        long now = SystemClock.uptimeMillis();
        // Both events share the same down time. UP comes 50 ms later at (1, 1) inside the view,
        // with no meta state.
        key.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        key.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        KeyboardSession.idle();
    }

    /** Native graphics, so that the editor's text has real glyph widths to move the cursor over. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void textEditorMovesSelectsAndPastes() throws Exception {
        KeyboardSession.installTheme();
        KeyboardSession keyboard = new KeyboardSession("com.example.notes").attach();
        KeyboardSession.idleUntil(() -> keyboard.ime.themeModel != null);
        // The editor sits focused in an app's window, where the key events that the panel sends arrive.
        org.robolectric.android.controller.ActivityController<android.app.Activity> app = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup();
        app.get().setContentView(keyboard.editText);
        keyboard.editText.requestFocus();
        // Window focus makes the focused editor the target of the key events the panel sends.
        app.windowFocusChanged(true);
        KeyboardSession.idle();
        keyboard.editText.setText("hello world");
        // The cursor goes to the end of the 11-character text.
        keyboard.editText.setSelection(11);
        View input = (View) keyboard.ime.fontPanel.viewHolder.rootGroup;
        layOut(input);
        openMenuEntry(keyboard, R.string.text_editor);
        // The editor panel, tinted by the theme, takes the place of the menu and the keys.
        ImageGridBinding editor = keyboard.ime.fontPanel.fontPreviewHolder;
        layOut(input);
        assertEquals(View.GONE, keyboard.ime.fontPanel.fontPanelRoot.getVisibility());
        assertTrue(editor.rootView.getHeight() > 0 && editor.image1.getWidth() > 0 && editor.backIcon.getDrawable() != null);
        // One press moves the cursor left by one, from 11 to 10; container4 then moves it to the
        // start, 0.
        press(editor.container2);
        assertEquals(10, keyboard.editText.getSelectionStart());
        press(editor.container4);
        assertEquals(0, keyboard.editText.getSelectionStart());
        // titleView turns selection on. container3 then extends the selection right over "h", and
        // image10 copies it.
        KeyboardSession.click(editor.titleView);
        press(editor.container3);
        KeyboardSession.click(editor.image10);
        ClipboardManager clipboard = (ClipboardManager) keyboard.ime.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("h", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        KeyboardSession.click(editor.titleView);
        // With selection off and the cursor at the end, image4 pastes "h" there.
        keyboard.editText.setSelection(11);
        KeyboardSession.click(editor.image4);
        assertEquals("hello worldh", keyboard.editText.getText().toString());
        // Selection on at position 12: two left presses select the last two characters, "dh".
        KeyboardSession.click(editor.titleView);
        press(editor.container2);
        press(editor.container2);
        assertEquals("dh", keyboard.ime.getCurrentInputConnection().getSelectedText(0).toString());
        // image5 selects all, so the copy takes the whole text.
        KeyboardSession.click(editor.image5);
        KeyboardSession.click(editor.image10);
        assertEquals("hello worldh", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Its back icon brings the keys back, where a tap types.
        KeyboardSession.click(editor.backIcon);
        ((View) input.getParent()).setVisibility(View.VISIBLE);
        // The parent was shown by hand, and layOut runs again so the keys get a height.
        layOut(input);
        MainKeyboardView keys = keyboard.ime.fontPanel.getKeyboardView();
        assertTrue("the keys show", keys.isShown());
        assertTrue("the keys are laid out", keys.getHeight() > 0);
        // The typed letter lands at the start of the text, as asserted next.
        keyboard.touch('a');
        assertEquals("ahello worldh", keyboard.editText.getText().toString());
    }

    static void drag(View view, int action, float y) {
        long now = SystemClock.uptimeMillis();
        // One event at x = 50 and the given y, with the action chosen by the caller, followed by
        // idle so each move is handled before the next.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 50, y, 0));
        KeyboardSession.idle();
    }

    /** Where the view's top and bottom are on the keyboard's window. */
    static int[] span(View view) {
        int[] at = new int[2];
        // getLocationInWindow fills x then y, so index 1 is the top.
        view.getLocationInWindow(at);
        return new int[]{at[1], at[1] + view.getHeight()};
    }

    /**
     * A phone-sized screen, whose height bounds the keyboard's; the window shows the input view, as on showing the
     * keyboard, with the number row on, as after a first start.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void resizeKeepsTheDraggedHeight() throws Exception {
        KeyboardSession.installTheme();
        KeyboardSession keyboard = new KeyboardSession("com.example.notes").attach();
        KeyboardSession.idleUntil(() -> keyboard.ime.themeModel != null);
        View input = (View) keyboard.ime.fontPanel.viewHolder.rootGroup;
        ((View) input.getParent()).setVisibility(View.VISIBLE);
        KeyboardSession.idle();
        FontPanelController panel = keyboard.ime.fontPanel;
        MainKeyboardBinding views = (MainKeyboardBinding) panel.viewHolder.extraView;
        // The default key height is recorded before resizing, for the later comparisons.
        int before = panel.getKeyboardView().getHeight();
        openMenuEntry(keyboard, R.string.resize);
        // The menu closes on the resize frame, laid over the top bar and the keys, with its handle, Done and Reset.
        assertEquals(View.GONE, panel.fontPanelRoot.getVisibility());
        // The frame's top must be at or above the top bar's, since window y grows downwards.
        assertTrue("the frame covers the top bar", span(views.layoutNinth)[0] <= span(views.layoutTwelfth)[0]);
        // The frame's bottom must line up with the bottom of the keys.
        assertEquals(span(panel.getKeyboardView())[1], span(views.layoutNinth)[1]);
        assertTrue(views.layoutEighth.getHeight() > 0 && views.layoutTenth.getHeight() > 0 && views.imageTwentyFifth.getHeight() > 0);
        // The handle dragged 40 px down, in two moves, takes 40 px off the keys once Done is pressed and the keyboard
        // shows again; the card, with the theme's picture behind it, is then as tall as the top bar and the keys.
        drag(views.layoutNinth, MotionEvent.ACTION_DOWN, 300);
        drag(views.layoutNinth, MotionEvent.ACTION_MOVE, 320);
        drag(views.layoutNinth, MotionEvent.ACTION_MOVE, 340);
        drag(views.layoutNinth, MotionEvent.ACTION_UP, 340);
        // layoutEighth is Done, which hides the frame and layoutFourth.
        KeyboardSession.click(views.layoutEighth);
        assertEquals(View.GONE, views.layoutNinth.getVisibility());
        assertEquals(View.GONE, views.layoutFourth.getVisibility());
        // Finishing and restarting the input view makes the keyboard show again and apply the
        // saved height.
        keyboard.ime.onFinishInputView(true);
        keyboard.ime.onStartInputView(keyboard.ime.getCurrentInputEditorInfo(), false);
        KeyboardSession.idle();
        // For example, if the default is 600 px, the keys are now 560 px.
        assertEquals(before - 40, panel.getKeyboardView().getHeight());
        assertNotNull("the theme's picture is loaded", views.imageSeventeenth.getDrawable());
        // The card must be exactly as tall as the top bar plus the shortened keys.
        assertEquals(views.layoutTwelfth.getHeight() + before - 40, views.cardRoot.getHeight());

        // Reset brings back the default height.
        openMenuEntry(keyboard, R.string.resize);
        // layoutTenth is Reset, followed by Done.
        KeyboardSession.click(views.layoutTenth);
        KeyboardSession.click(views.layoutEighth);
        assertEquals(before, panel.getKeyboardView().getHeight());
    }

    @Test
    public void textBombAndInstaFontCloseTheMenu() throws Exception {
        KeyboardSession.installTheme();
        KeyboardSession keyboard = new KeyboardSession("com.example.notes");
        KeyboardSession.idleUntil(() -> keyboard.ime.themeModel != null);
        FontPanelController panel = keyboard.ime.fontPanel;
        openMenuEntry(keyboard, R.string.text_bomb);
        assertEquals(View.GONE, panel.fontPanelRoot.getVisibility());
        // Text bomb hides the menu and shows the toolbar layout.
        assertEquals(View.VISIBLE, panel.getToolbarLayout().getVisibility());
        openMenuEntry(keyboard, R.string.insta_font);
        assertEquals(View.GONE, panel.fontPanelRoot.getVisibility());
        assertEquals(View.VISIBLE, panel.fontInflatedView.getVisibility());
        KeyboardSession.idleUntil(() -> panel.fontAdapter.getItemCount() > 3); // its fonts load from the database
    }

    @Test
    public void oneHandedMovesTheKeysAsideAndBack() throws Exception {
        KeyboardSession.installTheme();
        KeyboardSession keyboard = new KeyboardSession("com.example.notes");
        KeyboardSession.idleUntil(() -> keyboard.ime.themeModel != null);
        openMenuEntry(keyboard, R.string.one_handed);
        FontPanelController panel = keyboard.ime.fontPanel;
        MainKeyboardBinding views = (MainKeyboardBinding) panel.viewHolder.extraView;
        assertEquals(View.GONE, panel.fontPanelRoot.getVisibility());
        assertEquals(View.VISIBLE, panel.getKeyboardView().getVisibility());
        assertEquals(View.VISIBLE, views.layoutFourth.getVisibility());
        // imageEighteenth shows layoutFifth, and imageNineteenth then hides both one-handed
        // layouts.
        KeyboardSession.click(views.imageEighteenth);
        assertEquals(View.VISIBLE, views.layoutFifth.getVisibility());
        KeyboardSession.click(views.imageNineteenth);
        assertEquals(View.GONE, views.layoutFourth.getVisibility());
        assertEquals(View.GONE, views.layoutFifth.getVisibility());
        // isOneHanded is static, so it outlives the test. It must end false so the next session
        // starts with two-handed keys.
        assertEquals(false, FontPanelController.isOneHanded);
    }
}
