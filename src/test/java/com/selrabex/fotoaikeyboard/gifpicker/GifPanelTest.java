/*
 * Opens the GIF panel in a themed KeyboardSession by sending key code -10 and clicking the bar's
 * imageFourth button, then works through EmojiPanelController's toolbarController. Its gifSections
 * hold the categories, currentGifModel holds the last search's GIFs, and loadRecentGifs reads back
 * the recent list. A GIF can be sent only when the session calls takeImages, which collects what
 * the editor receives; without it the panel shows a notice instead. Recent GIFs are files in
 * FontDownloader's cache directory, whose paths are stored as a JSON array in PreferenceStore2.
 */
package com.selrabex.fotoaikeyboard.gifpicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.foto.ai.keyboard.R;
import com.selrabex.emoji.gif.model.GifMainModel;
import com.selrabex.fotoaikeyboard.AppTestBase;
import com.selrabex.fotoaikeyboard.binding3.MainKeyboardBinding;
import com.selrabex.fotoaikeyboard.binding6.EmojiPanelController;
import com.selrabex.fotoaikeyboard.gifapi.FontDownloader;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.KeyboardSession;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;

import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The keyboard's GIF panel: its bottom-bar button opens the categories, and the trending one lists Tenor's trending GIFs;
 * its search box finds GIFs, and a tapped GIF goes to an editor that takes images (another editor is told it can't take it);
 * a sent GIF heads the recent list, which keeps 20, and stays on disk.
 */
@RunWith(RobolectricTestRunner.class)
public class GifPanelTest extends AppTestBase {
    @After
    public void tearDown() {
        KeyboardSession.tearDown();
    }

    @Test
    public void trendingGifsShow() throws Exception {
        KeyboardSession.installTheme();
        KeyboardSession keyboard = new KeyboardSession("com.example.chat").attach();
        KeyboardSession.idleUntil(() -> keyboard.ime.themeModel != null);
        keyboard.type(-10);
        KeyboardSession.click(((MainKeyboardBinding) keyboard.ime.fontPanel.viewHolder.extraView).imageFourth);
        EmojiPanelController panel = keyboard.ime.emojiKeyboardHelper;
        // Index 1 of gifSections is the trending category. Its GIFs arrive after a request, so the
        // test polls until the list is not empty.
        GifMainModel trending = (GifMainModel) panel.toolbarController.gifSections.get(1);
        idleUntil(() -> !trending.getMListGifs().isEmpty());
        // A TreeSet lets the ids be compared whatever order the GIFs came in.
        Set<String> ids = new TreeSet<>();
        trending.getMListGifs().forEach(gif -> ids.add(gif.getId()));
        assertEquals("Trending", trending.getMTitlePage());
        assertEquals(new TreeSet<>(Set.of("happy-dance", "hello-wave", "love-heart")), ids);
        // A searched GIF tapped for this editor, which takes no images: the panel says it can't be sent here.
        KeyboardSession.click(panel.toolbarController.binding.scrollContainer);
        panel.searchBinding.searchInput.setText("dance");
        // Fires the field's editor action as the search key would, which starts the search.
        panel.searchBinding.searchInput.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // labelSeven holds the results list; its adapter is set only after the search answers.
        RecyclerView results = (RecyclerView) panel.toolbarController.binding.labelSeven;
        idleUntil(() -> results.getAdapter() != null && results.getAdapter().getItemCount() > 0);
        KeyboardSession.click(firstRow(results.getAdapter()).findViewById(R.id.ivGIF));
        TextView notice = (TextView) panel.toolbarController.binding.overlayView;
        idleUntil(() -> notice.getVisibility() == View.VISIBLE);
        assertEquals("GIFs can't be sent here", notice.getText().toString());
    }

    @Test
    public void searchedGifShowsAndTapSendsIt() throws Exception {
        likeAPhone();
        KeyboardSession.installTheme();
        KeyboardSession keyboard = new KeyboardSession("com.example.chat").attach();
        List<ClipData> received = new ArrayList<>();
        keyboard.takeImages(received);
        KeyboardSession.idleUntil(() -> keyboard.ime.themeModel != null);
        // The recent list is full: 20 GIFs sent before.
        File gifs = new File(FontDownloader.getCacheDir(RuntimeEnvironment.getApplication()));
        gifs.mkdirs();
        List<String> recent = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            File gif = new File(gifs, "recent-" + i + ".gif");
            assertTrue(gif.createNewFile());
            recent.add(gif.getPath());
        }
        // The recent list is written as a JSON array of file paths under pref_key_recent_gif, the
        // form that loadRecentGifs reads back at the end.
        PreferenceStore2.write(new Gson().toJson(recent), RuntimeEnvironment.getApplication().getString(R.string.pref_key_recent_gif));
        keyboard.type(-10);
        KeyboardSession.click(((MainKeyboardBinding) keyboard.ime.fontPanel.viewHolder.extraView).imageFourth);
        EmojiPanelController panel = keyboard.ime.emojiKeyboardHelper;
        KeyboardSession.click(panel.toolbarController.binding.scrollContainer);
        // The search shows; the GIF panel goes with the emoji bar that the search hides.
        assertTrue(panel.searchBinding.rootLayout.getVisibility() == View.VISIBLE && ((View) panel.gifPanel.getParent()).getVisibility() == View.GONE);
        RecyclerView results = (RecyclerView) panel.toolbarController.binding.labelSeven;
        // Each pair holds a search term and a GIF id that must be among its results; the second
        // term goes back into the search through labelSix.
        for (String[] search : new String[][]{{"dance", "happy-dance"}, {"love", "love-heart"}}) {
            // The searched term shows above the results; a tap on it opens the search field again.
            if (search[0].equals("love")) KeyboardSession.click(panel.toolbarController.binding.labelSix);
            // The first term is typed with the keys (the keyboard's input started before its theme had loaded).
            if (search[0].equals("dance")) for (char c : search[0].toCharArray()) keyboard.touch(c);
            else panel.searchBinding.searchInput.setText(search[0]);
            panel.searchBinding.searchInput.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
            idleUntil(() -> results.getAdapter() != null && results.getAdapter().getItemCount() > 0);
            // The app asks for the results in random order.
            assertTrue(panel.toolbarController.currentGifModel.getMListGifs().stream().anyMatch(gif -> search[1].equals(gif.getId())));
        }
        // The first row of the last search, "love", is tapped; the URI below shows it was
        // love-heart, shared through the app's content provider.
        KeyboardSession.click(firstRow(results.getAdapter()).findViewById(R.id.ivGIF));
        idleUntil(() -> !received.isEmpty());
        assertEquals("image/gif", received.get(0).getDescription().getMimeType(0));
        assertEquals("content://com.foto.ai.keyboard.provider/files/Gifs/love-heart.gif", received.get(0).getItemAt(0).getUri().toString());
        // The sent GIF stays on disk and heads the recent list, which keeps 20 entries.
        File sent = new File(gifs, "love-heart.gif");
        // There were 20 old entries plus the sent one, yet the list stays at 20 with the new path
        // at index 0, so one old entry is dropped.
        List<String> stored = panel.toolbarController.loadRecentGifs();
        assertTrue(sent.exists());
        assertEquals(sent.getPath(), stored.get(0));
        assertEquals(20, stored.size());
    }
}
