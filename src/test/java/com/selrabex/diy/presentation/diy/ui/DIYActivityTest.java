package com.selrabex.diy.presentation.diy.ui;

import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.example.basemodule.room.RoomAppSingleton;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.AppTestBase;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Saving a DIY theme writes its folder and records it as a saved theme in the app's database. */
@RunWith(RobolectricTestRunner.class)
public class DIYActivityTest extends AppTestBase {
    @Test
    public void savedThemeIsRecorded() throws Exception {
        DIYActivity activity = Robolectric.buildActivity(DIYActivity.class).setup().get();
        idle(3000);
        activity.findViewById(R.id.titleText).performClick();
        idleUntil(activity::isFinishing);

        RoomAppSingleton database = RoomAppSingleton.getDatabase(activity);
        idleUntil(() -> {
            try (Cursor saved = database.query("SELECT themePath FROM diy_themes", null)) {
                return saved.getCount() == 1;
            }
        });
        try (Cursor saved = database.query("SELECT themePath FROM diy_themes", null)) {
            saved.moveToFirst();
            assertTrue(new File(saved.getString(0), "data.json").isFile());
        }
    }
}
