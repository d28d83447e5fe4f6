package com.selrabex.fotoaikeyboard.presentation.setting.keyboardLanguage;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.foto.ai.keyboard.R;
import com.google.gson.Gson;
import com.selrabex.fotoaikeyboard.AppTestBase;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.KeyboardSession;
import com.selrabex.fotoaikeyboard.languages.KeyboardLanguageDataModel;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Keyboard languages: every language is listed, and adding two saves exactly the added ones. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardLanguagesTest extends AppTestBase {
    @Test
    public void addsGujaratiAndHindi() throws Exception {
        SettingKeyboardLanguagesActivity screen = Robolectric.buildActivity(SettingKeyboardLanguagesActivity.class).setup().get();
        RecyclerView rows = screen.findViewById(R.id.rv_language);
        idleUntil(() -> rows.getChildCount() == screen.languages.size() && rows.getChildCount() > 70);
        for (String language : new String[]{"Gujarati", "Hindi"}) {
            KeyboardSession.click(row(rows, language).findViewById(R.id.languageSelect));
            idleUntil(() -> row(rows, language) != null && row(rows, language).findViewById(R.id.languageSelect).isSelected());
        }
        List<String> saved = new ArrayList<>();
        for (KeyboardLanguageDataModel language : new Gson().fromJson((String) PreferenceStore2.getOrLoad("", "languages"), KeyboardLanguageDataModel[].class)) {
            saved.add(language.languageTranslatedName);
        }
        assertEquals(List.of("English (US)", "Gujarati", "Hindi"), saved);
    }

    private static View row(RecyclerView rows, String language) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (((TextView) rows.getChildAt(i).findViewById(R.id.languageDis)).getText().toString().equals(language)) return rows.getChildAt(i);
        }
        return null;
    }
}
