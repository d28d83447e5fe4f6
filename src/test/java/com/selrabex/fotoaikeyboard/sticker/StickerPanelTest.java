package com.selrabex.fotoaikeyboard.sticker;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.example.basemodule.room.RoomAppSingleton;
import com.example.basemodule.room.db_entities.DownloadedStickerEntity;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.AppTestBase;
import com.selrabex.fotoaikeyboard.binding3.MainKeyboardBinding;
import com.selrabex.fotoaikeyboard.binding7.SearchBinding;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.KeyboardSession;
import com.selrabex.fotoaikeyboard.stickerpage.StickerPageViewHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * The keyboard's sticker panel: a downloaded pack shows, a tapped sticker goes to the editor as an image and into the recents, and back closes the panel;
 * its search box opens a search field that the keys type into, and a search made online waits for results.
 */
@RunWith(RobolectricTestRunner.class)
public class StickerPanelTest extends AppTestBase {
    @After
    public void tearDown() {
        KeyboardSession.tearDown();
    }

    static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    @Test
    public void tappedStickerIsSentAndRecent() throws Exception {
        File pack = new File(RuntimeEnvironment.getApplication().getFilesDir(), "stickers/cats");
        pack.mkdirs();
        for (String name : new String[]{"cat_1.png", "cat_2.png"}) {
            try (FileOutputStream out = new FileOutputStream(new File(pack, name))) {
                Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        KeyboardSession.installTheme();
        KeyboardSession keyboard = new KeyboardSession("com.example.chat").attach();
        // The pack as a download from the sticker store leaves it: its folder and its row.
        Thread save = new Thread(() -> RoomAppSingleton.Companion.getInstance(keyboard.ime).getNotificationDao().insertSticker(
                new DownloadedStickerEntity(0, "7", "Cats", pack.getPath(), "cats", 1, keyboard.ime.getString(R.string.const_type_sticker_for_database))));
        save.start();
        save.join();
        KeyboardSession.idleUntil(() -> keyboard.ime.themeModel != null);
        // The editor takes PNG images; what it receives is recorded.
        keyboard.ime.getCurrentInputEditorInfo().contentMimeTypes = new String[]{"image/png"};
        List<String> sent = new ArrayList<>();
        ReflectionHelpers.setField(keyboard.ime, "mStartedInputConnection", new InputConnectionWrapper(ReflectionHelpers.getField(keyboard.ime, "mStartedInputConnection"), true) {
            @Override
            public boolean commitContent(InputContentInfo info, int flags, Bundle opts) {
                sent.add(info.getContentUri() + " " + info.getDescription().getMimeType(0));
                return true;
            }
        });
        MainKeyboardBinding views = (MainKeyboardBinding) keyboard.ime.fontPanel.viewHolder.extraView;
        layOut(views.cardRoot);
        keyboard.type(-10);
        KeyboardSession.click(views.imageEighth);
        AiStickerPanel panel = keyboard.ime.emojiKeyboardHelper.stickerAdapter;
        // Recents, the face-sticker tab and the pack, which shows first.
        idleUntil(() -> panel.stickerPacks.size() == 3 && ((ViewPager2) panel.binding.pager).getCurrentItem() == 2);
        layOut(views.cardRoot);
        RecyclerView pages = (RecyclerView) ((ViewPager2) panel.binding.pager).getChildAt(0);
        RecyclerView grid = (RecyclerView) ((StickerPageViewHolder) pages.findViewHolderForAdapterPosition(2)).binding.recyclerView;
        File sticker = panel.stickerPacks.get(2).getStickerList().get(0);
        KeyboardSession.click(((StickerViewHolder) grid.findViewHolderForAdapterPosition(0)).binding.image);
        idleUntil(() -> !panel.stickerPacks.get(0).getStickerList().isEmpty());
        assertEquals(List.of("content://com.foto.ai.keyboard.provider/files/stickers/cats/" + sticker.getName() + " image/png"), sent);
        assertEquals(List.of(sticker), panel.stickerPacks.get(0).getStickerList());
        // Its back button returns to the keys, the panel closed.
        KeyboardSession.click(panel.binding.pagerContainer);
        assertEquals(View.GONE, keyboard.ime.emojiKeyboardHelper.rapidFirePanel.getVisibility());
    }

    @Test
    public void searchTakesTheKeysAndWaitsForResults() throws Exception {
        KeyboardSession.installTheme();
        KeyboardSession keyboard = new KeyboardSession("com.example.chat").attach();
        KeyboardSession.idleUntil(() -> keyboard.ime.themeModel != null);
        MainKeyboardBinding views = (MainKeyboardBinding) keyboard.ime.fontPanel.viewHolder.extraView;
        layOut(views.cardRoot);
        keyboard.type(-10);
        KeyboardSession.click(views.imageEighth);
        AiStickerPanel panel = keyboard.ime.emojiKeyboardHelper.stickerAdapter;
        idleUntil(() -> panel.stickerPagerAdapter != null);
        // The search box opens the search field; the keys type into it, not into the editor, and the suggestions narrow to the text.
        KeyboardSession.click(panel.binding.headerLayout);
        SearchBinding search = keyboard.ime.emojiKeyboardHelper.searchTabBinding;
        for (char c : "thank".toCharArray()) keyboard.touch(c);
        assertEquals("thank", search.searchInput.getText().toString());
        assertEquals("", keyboard.editText.getText().toString());
        assertEquals(1, search.resultList.getAdapter().getItemCount());
        // Searched online: the panel shows its progress, not the no-internet note.
        search.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(View.VISIBLE, panel.binding.actionContainer.getVisibility());
        assertEquals(View.GONE, ((View) panel.binding.itemCallback).getVisibility());
    }
}
