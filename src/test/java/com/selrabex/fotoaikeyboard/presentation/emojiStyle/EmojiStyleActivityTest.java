/*
 * Checks the emoji style flow from the settings screen to the keyboard: the settings screen opens
 * the emoji style list, the first style's Add button downloads it and then reads "Applied", and
 * the keyboard's emoji grid then loads that style's image for a smiley. The keyboard session is
 * started first, and the activities are built from the intents that were started. The check at the
 * end reads the description of the cached sprite bitmap, because Robolectric records the path a
 * bitmap was decoded from.
 */
package com.selrabex.fotoaikeyboard.presentation.emojiStyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.AppTestBase;
import com.selrabex.fotoaikeyboard.emoji2.EmojiCache;
import com.selrabex.fotoaikeyboard.emoji2.SpriteIndex;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.KeyboardSession;
import com.selrabex.fotoaikeyboard.presentation.emojiStyle.activity.EmojiStyleActivity;
import com.selrabex.fotoaikeyboard.presentation.setting.SettingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Emoji styles: a free style downloads from the settings' emoji style screen, its button then reads Applied, and the keyboard's emoji panel draws its images. */
@RunWith(RobolectricTestRunner.class)
public class EmojiStyleActivityTest extends AppTestBase {
    @After
    public void tearDown() {
        // Clears the keyboard's shared state, since this test starts a session.
        KeyboardSession.tearDown();
    }

    @Test
    public void downloadedStyleIsAppliedAndDrawn() throws Exception {
        likeAPhone();
        // The emoji panel reads theme colours, so a theme must exist before the session starts.
        KeyboardSession.installTheme();
        KeyboardSession keyboard = new KeyboardSession("com.example.chat");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // KeyboardSession.click waits past the app's guard against repeated clicks before it taps
        // the row.
        KeyboardSession.click(settings.findViewById(R.id.tvEmojiStyle));
        // Builds the style screen from the intent the settings screen started, so any extras the
        // settings screen put in it reach the activity.
        EmojiStyleActivity styles = Robolectric.buildActivity(EmojiStyleActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        // The style list loads asynchronously, so the test waits for its two entries.
        idleUntil(() -> styles.adapter != null && styles.adapter.getItemCount() == 2);
        TextView add = firstRow(styles.adapter).findViewById(R.id.buttonAdd);
        assertEquals("Add", add.getText().toString());
        KeyboardSession.click(add);
        // The download and apply run in background work, so the test polls until the first row's
        // button text changes.
        idleUntil(() -> ((TextView) firstRow(styles.adapter).findViewById(R.id.buttonAdd)).getText().toString().equals("Applied"));
        assertEquals("Applied", ((TextView) firstRow(styles.adapter).findViewById(R.id.buttonAdd)).getText().toString());

        // Back in the chat, the emoji panel draws its first smiley from the style's downloaded image.
        keyboard.ime.onStartInputView(keyboard.ime.getCurrentInputEditorInfo(), false);
        // Waits for the theme model again, since the emoji panel is drawn with it.
        KeyboardSession.idleUntil(() -> keyboard.ime.themeModel != null);
        // Sends -10, the emoji key code, to open the emoji panel.
        keyboard.type(-10);
        RecyclerView grid = keyboard.ime.fontPanel.getSingleEmojiView().emojiRecycler;
        // Lays out the grid by hand, so its view holders exist to be looked up.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 800);
        View smiley = ((FrameLayout) grid.findViewHolderForAdapterPosition(2).itemView).getChildAt(0);
        // Drawing the smiley's view starts the loading of its sprite bitmap.
        smiley.draw(new Canvas(Bitmap.createBitmap(smiley.getWidth(), smiley.getHeight(), Bitmap.Config.ARGB_8888)));
        SpriteIndex index = EmojiCache.findIndex("\uD83D\uDE00");
        // The bitmap arrives in the cache later, at the group and index that findIndex gave for
        // this smiley.
        idleUntil(() -> EmojiCache.bitmaps[index.group][index.index] != null);
        // The path in the description shows that the image came from the downloaded style's
        // folder.
        assertTrue(shadowOf(EmojiCache.bitmaps[index.group][index.index]).getDescription().contains("/emoji/Flat/1f600.png"));
    }
}
