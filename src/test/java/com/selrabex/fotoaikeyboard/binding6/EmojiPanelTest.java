/*
 * Drives a keyboard session under Robolectric through the emoji panel. Each test builds a
 * KeyboardSession for an editor package and waits until the IME's theme model is set. It then
 * sends key code -10, after which the panel must be visible. Touches and clicks go to the panel's
 * views, and the tests check visibility, the editor's text and the stored recents. Views that are
 * hit by coordinates are measured and laid out by hand at a width of 1080 first.
 */
package com.selrabex.fotoaikeyboard.binding6;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.emoji.emojiview.view.AXSingleEmojiView;
import com.selrabex.fotoaikeyboard.binding3.MainKeyboardBinding;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.KeyboardSession;
import com.selrabex.fotoaikeyboard.store.RecentEmojiStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The keyboard's emoji panel: the emoji key opens it (on a first start too, with the bundled default theme), its first tab lies clear of the back arrow, the back arrow closes it and shows the keys, a tap types the emoji and puts it first in the recents. */
@RunWith(RobolectricTestRunner.class)
public class EmojiPanelTest {
    @After
    public void tearDown() {
        // Runs after every test, pass or fail, so a session left by one test is not seen by the
        // next.
        KeyboardSession.tearDown();
    }

    @Test
    public void firstStartOpensThePanelInTheDefaultTheme() throws Exception {
        KeyboardSession keyboard = new KeyboardSession("com.example.notes").attach();
        // The theme model is set after startup work, so the test polls for it before touching any
        // key.
        KeyboardSession.idleUntil(() -> keyboard.ime.themeModel != null);
        View card = ((MainKeyboardBinding) keyboard.ime.fontPanel.viewHolder.extraView).cardRoot;
        // Gives the card real bounds before the key touch, since a view that was never laid out
        // has zero size.
        layOut(card);
        keyboard.touch(-10);
        // There is no installTheme call here, unlike the other test, so the name shows which theme
        // a first start picks.
        assertEquals("Default", keyboard.ime.themeModel.getTheme_name());
        AXSingleEmojiView panel = keyboard.ime.fontPanel.getSingleEmojiView();
        assertEquals(View.VISIBLE, panel.getVisibility());
        // A tap on the first category tab reaches the tab, not the back arrow: the keys stay hidden.
        layOut(card);
        View icon = panel.tabsView.pageViews.get(0);
        int[] at = new int[2], tab = new int[2];
        panel.getLocationInWindow(at);
        icon.getLocationInWindow(tab);
        // Centre of the tab in the panel's own coordinates, found by subtracting window positions:
        // a tab at window x 40 and 100 wide, in a panel at window x 0, gives x = 40 + 50 = 90.
        float x = tab[0] - at[0] + icon.getWidth() / 2f, y = tab[1] - at[1] + icon.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Both events share the same down time, and the UP comes 50 ms later, so the gesture is a
        // tap and not a long press.
        panel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        panel.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        KeyboardSession.idle();
        assertEquals(View.GONE, keyboard.ime.fontPanel.getKeyboardView().getVisibility());
        // The back arrow brings the keys back and hides the bar that holds the panel.
        KeyboardSession.click(panel.viewHolder.optionOne);
        assertEquals(View.VISIBLE, keyboard.ime.fontPanel.getKeyboardView().getVisibility());
        assertEquals(View.GONE, ((View) panel.getParent()).getVisibility());
    }

    /**
     * An exact width of 1080 with an unspecified height lets the view take its natural height,
     * which layout then uses with the view placed at the origin.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    @Test
    public void tappedEmojiIsTypedAndRecent() throws Exception {
        KeyboardSession.installTheme();
        KeyboardSession keyboard = new KeyboardSession("com.example.chat");
        KeyboardSession.idleUntil(() -> keyboard.ime.themeModel != null);
        keyboard.type(-10);
        AXSingleEmojiView panel = keyboard.ime.fontPanel.getSingleEmojiView();
        assertEquals(View.VISIBLE, panel.getVisibility());
        RecyclerView grid = panel.emojiRecycler;
        // A fixed 1080 by 800 box makes the RecyclerView bind holders for its first positions;
        // findViewHolderForAdapterPosition returns null for any position that is not laid out.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 800);
        // Position 0 is the (empty) recent section's header, 1 the smileys' header, 2 their first emoji.
        KeyboardSession.click(((FrameLayout) grid.findViewHolderForAdapterPosition(2).itemView).getChildAt(0));
        assertEquals("\uD83D\uDE00", keyboard.editText.getText().toString());
        // Recents: first in the recent list the panel shows, and kept for the next start.
        assertEquals("\uD83D\uDE00", RecentEmojiStore.recentEmojis.get(0).getUnicode());
        // Reads the saved recents from the named SharedPreferences file with mode 0 (private), so
        // the check covers storage and not just the in-memory list. With one emoji recorded, the
        // stored string is that emoji alone.
        assertEquals("\uD83D\uDE00", panel.getContext().getSharedPreferences("recent-emoji-manager", 0).getString("recent-emojis", ""));
    }
}
