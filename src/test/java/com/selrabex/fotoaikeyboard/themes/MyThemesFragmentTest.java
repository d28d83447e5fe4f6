package com.selrabex.fotoaikeyboard.themes;

import static org.junit.Assert.assertEquals;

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

/** A theme the user saved is listed under My themes on the Profile tab, and can be deleted there. */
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
        KeyboardSession.click(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tvConfirm));
        RoomAppSingleton database = RoomAppSingleton.getDatabase(RuntimeEnvironment.getApplication());
        idleUntil(() -> {
            try (Cursor saved = database.query("SELECT themePath FROM diy_themes", null)) {
                return saved.getCount() == 0 && !folder.exists();
            }
        });
    }

    private final File folder = new File(RuntimeEnvironment.getApplication().getFilesDir(), "diy_themes/diy_1");

    /** Saves a theme folder and its row as DIY does, and opens My themes on the Profile tab. */
    private MyThemesFragment openWithSavedTheme() throws Exception {
        likeAPhone();
        folder.mkdirs();
        java.nio.file.Files.writeString(new File(folder, "data.json").toPath(), "{}");
        RoomAppSingleton.getDatabase(RuntimeEnvironment.getApplication()).getFontDao().insertionAdapter
                .insert(new SavedThemeEntity("diy_1", "diy 1", folder.getPath(), "diy_1", "0", false));

        return openMyThemes();
    }
}
