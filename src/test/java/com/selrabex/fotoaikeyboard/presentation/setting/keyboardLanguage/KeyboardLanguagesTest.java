package com.selrabex.fotoaikeyboard.presentation.setting.keyboardLanguage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.foto.ai.keyboard.R;
import com.google.gson.Gson;
import com.selrabex.fotoaikeyboard.AppTestBase;
import com.selrabex.fotoaikeyboard.feedback4.SubtypeManager;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.KeyboardSession;
import com.selrabex.fotoaikeyboard.languages.KeyboardLanguageDataModel;
import com.selrabex.fotoaikeyboard.presentation.setting.SettingActivity;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Keyboard languages: every language is listed, two added from the settings hub are saved, and the globe key offers and switches to them, a switch kept over a restart. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardLanguagesTest extends AppTestBase {
    @After
    public void tearDown() {
        KeyboardSession.tearDown();
        // The added layouts live in a process-wide manager: the next start reads them again from the (cleared) preferences.
        SubtypeManager.instance.inputMethodManager = null;
    }

    @Test
    public void languagesAddedOnTheScreenAreOfferedByTheGlobeKey() throws Exception {
        likeAPhone();
        KeyboardSession keyboard = new KeyboardSession("com.example.notes");
        // From the settings hub, as the user opens the keyboard languages screen.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.tvKeyboardLanguage).performClick();
        idle(200);
        SettingKeyboardLanguagesActivity screen = Robolectric.buildActivity(SettingKeyboardLanguagesActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        RecyclerView rows = screen.findViewById(R.id.rv_language);
        idleUntil(() -> rows.getChildCount() == screen.languages.size() && rows.getChildCount() > 70);
        for (String language : new String[]{"Gujarati", "Hindi"}) {
            KeyboardSession.click(row(rows, language).findViewById(R.id.languageSelect));
            idleUntil(() -> row(rows, language) != null && row(rows, language).findViewById(R.id.languageSelect).isSelected());
        }
        idleUntil(() -> keyboard.ime.wordManipulation.mInputMethod != null); // adding Gujarati loads its transliteration rules in the background
        Object rules = keyboard.ime.wordManipulation.mInputMethod;
        List<String> saved = new ArrayList<>();
        for (KeyboardLanguageDataModel language : new Gson().fromJson((String) PreferenceStore2.getOrLoad("", "languages"), KeyboardLanguageDataModel[].class)) {
            saved.add(language.languageTranslatedName);
        }
        assertEquals(List.of("English (US)", "Gujarati", "Hindi"), saved);

        // The keyboard shows in a window, whose token the dialog borrows.
        View input = keyboard.ime.inputViewRoot;
        ((ViewGroup) input.getParent()).removeView(input);
        Robolectric.setupActivity(Activity.class).setContentView(input);
        keyboard.touch(-14);
        ListView list = keyboard.ime.languageDialog.findViewById(R.id.listView);
        List<String> entries = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) entries.add(list.getItemAtPosition(i).toString().split("\n")[0]);
        assertEquals(List.of("English (US)", "Gujarati", "Hindi"), entries);
        list.performItemClick(null, 1, 1);
        assertEquals("gu", SubtypeManager.instance.store.getCurrent().localeTag);
        idleUntil(() -> keyboard.ime.wordManipulation.mInputMethod != rules); // switching to it on the keyboard loads them again

        // Back to the first language: a restart reads that choice back from the preferences.
        keyboard.touch(-14);
        ((ListView) keyboard.ime.languageDialog.findViewById(R.id.listView)).performItemClick(null, 0, 0);
        SubtypeManager.instance.inputMethodManager = null;
        SubtypeManager.init(settings);
        assertEquals("en_US", SubtypeManager.instance.store.getCurrent().localeTag);
    }

    private static View row(RecyclerView rows, String language) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (((TextView) rows.getChildAt(i).findViewById(R.id.languageDis)).getText().toString().equals(language)) return rows.getChildAt(i);
        }
        return null;
    }
}
