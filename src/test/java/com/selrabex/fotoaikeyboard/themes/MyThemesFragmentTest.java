/*
 * Each test stores a saved theme the way DIY does: a folder under files/diy_themes holding
 * data.json, plus a Room row that points at it. It then opens My themes. Tapping the first row
 * raises an alert dialog whose Delete and Share rows are driven through ShadowAlertDialog, which
 * returns the newest dialog. Each lookup therefore reads whichever dialog the last click opened.
 */
package com.selrabex.fotoaikeyboard.themes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;

import com.example.basemodule.room.RoomAppSingleton;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.AppTestBase;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.KeyboardSession;
import com.example.basemodule.room.db_entities.SavedThemeEntity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** A theme the user saved is listed under My themes on the Profile tab, can be deleted there, and its dialog shares the app. */
@RunWith(RobolectricTestRunner.class)
public class MyThemesFragmentTest extends AppTestBase {
    @Test
    public void savedThemeIsListed() throws Exception {
        assertEquals("diy_1", ((SavedThemeEntity) openWithSavedTheme().customizedThemes.get(0)).getThemeId());
    }

    /** Deleting the saved theme from its dialog (confirmed) removes its row and its folder. */
    @Test
    public void savedThemeIsDeleted() throws Exception {
        MyThemesFragment myThemes = openWithSavedTheme();
        KeyboardSession.click(firstRow(myThemes.customizedAdapter));
        KeyboardSession.click(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.clDelete));
        // Delete raises a second, confirming dialog, so this lookup finds tvConfirm in that
        // dialog, not in the first.
        KeyboardSession.click(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tvConfirm));
        RoomAppSingleton database = RoomAppSingleton.getDatabase(RuntimeEnvironment.getApplication());
        idleUntil(() -> {
            // The cursor is closed on every poll, and the wait ends only once both the row and the
            // folder, with its data.json, are gone.
            try (Cursor saved = database.query("SELECT themePath FROM diy_themes", null)) {
                return saved.getCount() == 0 && !folder.exists();
            }
        });
    }

    /** The dialog's Share row shares the app: the share sheet opens on a text with the app's store link. */
    @Test
    public void shareRowSharesTheApp() throws Exception {
        MyThemesFragment myThemes = openWithSavedTheme();
        KeyboardSession.click(firstRow(myThemes.customizedAdapter));
        KeyboardSession.click(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.clShare));
        // The share sheet is a chooser that wraps the ACTION_SEND intent, which is read back from
        // EXTRA_INTENT.
        Intent chooser = shadowOf(myThemes.requireActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(myThemes.getString(R.string.setting_share_link) + myThemes.requireContext().getPackageName()));
    }

    /**
     * JUnit builds a fresh test instance for each test, so each test recomputes this same path
     * under the app's files directory.
     */
    private final File folder = new File(RuntimeEnvironment.getApplication().getFilesDir(), "diy_themes/diy_1");

    /** Saves a theme folder and its row as DIY does, and opens My themes on the Profile tab. */
    private MyThemesFragment openWithSavedTheme() throws Exception {
        likeAPhone();
        folder.mkdirs();
        // The file makes the folder non-empty, so the folder can only disappear if its contents
        // are removed too.
        java.nio.file.Files.writeString(new File(folder, "data.json").toPath(), "{}");
        RoomAppSingleton.getDatabase(RuntimeEnvironment.getApplication()).getFontDao().insertionAdapter
                .insert(new SavedThemeEntity("diy_1", "diy 1", folder.getPath(), "diy_1", "0", false));

        return openMyThemes();
    }
}
