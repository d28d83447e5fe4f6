package com.selrabex.diy.presentation.diy.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.example.basemodule.room.RoomAppSingleton;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.AppTestBase;
import com.selrabex.fotoaikeyboard.backgroundlist.BgCategoryViewHolder;
import com.selrabex.fotoaikeyboard.binding3.MainKeyboardBinding;
import com.selrabex.fotoaikeyboard.keyboardBase.keyboard.model.ThemeInfoModel;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.KeyboardSession;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.fotoaikeyboard.themes.MyThemesFragment;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** A DIY theme (a background picked) is saved, listed in My themes, applied there, and the keyboard draws with it. */
@RunWith(RobolectricTestRunner.class)
public class DIYActivityTest extends AppTestBase {
    @Test
    public void savedThemeIsAppliedToTheKeyboard() throws Exception {
        likeAPhone();
        DIYActivity activity = Robolectric.buildActivity(DIYActivity.class).setup().visible().get();
        idle(3000);
        KeyboardSession.click(firstRow(((BgCategoryViewHolder) activity.bgFragment.selectionListener.recyclerView.findViewHolderForAdapterPosition(0)).photoAdapter));
        idleUntil(() -> new File(activity.imagePath).isFile());
        activity.findViewById(R.id.titleText).performClick();
        idleUntil(activity::isFinishing);

        RoomAppSingleton database = RoomAppSingleton.getDatabase(activity);
        idleUntil(() -> {
            try (Cursor saved = database.query("SELECT themePath FROM diy_themes", null)) {
                return saved.getCount() == 1;
            }
        });
        MyThemesFragment myThemes = openMyThemes();
        KeyboardSession.click(firstRow(myThemes.customizedAdapter));
        KeyboardSession.click(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.clApplied));
        String key = activity.getString(R.string.pref_key_theme_model), model = (String) PreferenceStore2.getOrLoad("", key);
        String background = new com.google.gson.Gson().fromJson(model, ThemeInfoModel.class).getKeyboard_color_data().getBackground_color();
        assertTrue(background.startsWith("#FF"));
        KeyboardSession keyboard = new KeyboardSession("com.example.notes", () -> PreferenceStore2.write(model, key));
        KeyboardSession.idleUntil(() -> keyboard.ime.themeModel != null);
        MainKeyboardBinding views = (MainKeyboardBinding) keyboard.ime.fontPanel.viewHolder.extraView;
        assertEquals(Color.parseColor(background), ((ColorDrawable) views.imageSeventeenth.getBackground()).getColor());
    }
}
