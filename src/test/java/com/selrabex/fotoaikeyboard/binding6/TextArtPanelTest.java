/*
 * Checks two text panels that are reached from the emoji panel's bar. First the asset copier runs
 * on the test thread by calling its suspend body directly. Then a themed session sends key code
 * -10 and clicks a bar button, and the test waits on EmojiPanelController until that panel and its
 * adapter exist. The ViewPager2 is laid out until the category page at position 1 is bound, the
 * inner list on that page is found and laid out, its first item is tapped, and the editor's text
 * is checked.
 */
package com.selrabex.fotoaikeyboard.binding6;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.selrabex.emoji.advancedkamoji.CategoryViewHolder;
import com.selrabex.emoji.advancedkamoji.KamojiItemViewHolder;
import com.selrabex.emoji.artemoji.ArtMojiManager;
import com.selrabex.emoji.artemoji.ArtmojiItemAdapter;
import com.selrabex.emoji.artemoji.ArtmojiItemViewHolder;
import com.selrabex.fotoaikeyboard.assetsync.EmojiDataCopier;
import com.selrabex.fotoaikeyboard.binding3.MainKeyboardBinding;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.KeyboardSession;

import kotlin.Unit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Text art: the keyboard's text-art tab lists the art from the app's emoji data, and a tap types it; the text-bomb tab types its kaomoji after the typed text. */
@RunWith(RobolectricTestRunner.class)
public class TextArtPanelTest {
    @After
    public void tearDown() {
        KeyboardSession.tearDown();
    }

    /**
     * Depth-first search of the view tree, in child order, for the first RecyclerView whose
     * adapter is an ArtmojiItemAdapter; it returns null when the subtree holds none.
     */
    static RecyclerView findList(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof ArtmojiItemAdapter) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    static void layout(View view) {
        // Exact 1080 by 900 bounds, so the pager and the lists bind their first items; measure
        // runs before layout because a view is expected to be measured first.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 900);
    }

    @Test
    public void tappedArtIsTyped() throws Exception {
        // First start: the app copies its emoji data (kaomoji, advanced kaomoji, text art) out of the assets.
        new EmojiDataCopier(RuntimeEnvironment.getApplication(), null).invokeSuspend(Unit.INSTANCE);
        KeyboardSession.installTheme();
        KeyboardSession keyboard = new KeyboardSession("com.example.chat");
        KeyboardSession.idleUntil(() -> keyboard.ime.themeModel != null);
        keyboard.type(-10);
        // The imageNinth button on the bar opens the text-art panel; its view and adapter may not
        // exist yet, which is why the test waits on both.
        KeyboardSession.click(((MainKeyboardBinding) keyboard.ime.fontPanel.viewHolder.extraView).imageNinth);
        EmojiPanelController host = keyboard.ime.emojiKeyboardHelper;
        KeyboardSession.idleUntil(() -> host.textArtView != null && host.textArtView.artmojiAdapter != null);
        ArtMojiManager panel = host.textArtView;
        ViewPager2 pager = panel.binding.viewPager;
        // Page 0 holds the (empty) recents, page 1 the first category, "Animals" (laid out beside it).
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        // Layout is repeated inside the poll because pages can be bound after idle work, so a
        // single layout can leave position 1 unbound.
        KeyboardSession.idleUntil(() -> {
            layout(pager);
            return pages.findViewHolderForAdapterPosition(1) != null;
        });
        RecyclerView list = findList(pages.findViewHolderForAdapterPosition(1).itemView);
        layout(list);
        // The touch goes to primaryView at (5, 5), a point inside its bounds after layout.
        View art = (View) ((ArtmojiItemViewHolder) list.findViewHolderForAdapterPosition(0)).binding.primaryView;
        long now = SystemClock.uptimeMillis();
        // DOWN and UP have the same event time, so the tap takes no time and stays well under the
        // long-press timeout.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            art.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 5, 5, 0));
        }
        KeyboardSession.idle();
        // The expected text is the multi-line first art of the first category, typed in full with
        // its newlines.
        assertEquals("(\\_/)\n( \u2022_\u2022)\n/ >\uD83C\uDF38", keyboard.editText.getText().toString());
        // One tap adds exactly one recent entry, starting from the empty recents page.
        assertEquals(1, panel.recentArtmojis.size());
    }

    @Test
    public void textBombKeepsTypedText() throws Exception {
        // The same copy as in tappedArtIsTyped: invokeSuspend runs the coroutine body on the test
        // thread with a null continuation, so the data files exist before the panel reads them.
        new EmojiDataCopier(RuntimeEnvironment.getApplication(), null).invokeSuspend(Unit.INSTANCE);
        KeyboardSession.installTheme();
        KeyboardSession keyboard = new KeyboardSession("com.example.chat");
        KeyboardSession.idleUntil(() -> keyboard.ime.themeModel != null);
        // Text is typed first, so the kaomoji has to be added after "hi " rather than replace it.
        keyboard.type('h', 'i', ' ');
        keyboard.type(-10);
        // The imageSeventh button opens the kaomoji panel, whose controller then appears on the
        // host as kamojiController.
        KeyboardSession.click(((MainKeyboardBinding) keyboard.ime.fontPanel.viewHolder.extraView).imageSeventh);
        EmojiPanelController host = keyboard.ime.emojiKeyboardHelper;
        KeyboardSession.idleUntil(() -> host.kamojiController != null && host.kamojiController.adapter != null);
        ViewPager2 pager = host.kamojiController.binding.viewPager;
        // Page 0 holds the (empty) recents, page 1 the first category, "Rapid fire", whose first row, "Hello", holds three kaomoji.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        KeyboardSession.idleUntil(() -> {
            layout(pager);
            return pages.findViewHolderForAdapterPosition(1) != null;
        });
        // The category page's holder is a KamojiItemViewHolder, and its binding holds the list of
        // rows.
        RecyclerView list = ((KamojiItemViewHolder) pages.findViewHolderForAdapterPosition(1)).binding.recyclerView;
        layout(list);
        KeyboardSession.click((View) ((CategoryViewHolder) list.findViewHolderForAdapterPosition(0)).binding.clItemText);
        // Only the text after "hi " is new, with no space added between the two.
        assertEquals("hi (^_^)/", keyboard.editText.getText().toString());
    }
}
