package com.selrabex.fotoaikeyboard.presentation.setting.keyboardLanguage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.foto.ai.keyboard.R;
import com.google.gson.Gson;
import com.selrabex.fotoaikeyboard.AppTestBase;
import com.selrabex.fotoaikeyboard.feedback4.SubtypeManager;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.KeyboardSession;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.languages.LocaleUtils;
import com.selrabex.fotoaikeyboard.languages.KeyboardLanguageDataModel;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Keyboard languages: every language is listed, adding two saves exactly the added ones, and the globe key offers them. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardLanguagesTest extends AppTestBase {
    @After
    public void tearDown() {
        KeyboardSession.tearDown();
        // The added layouts live in a process-wide manager: the next start reads them again from the (cleared) preferences.
        SubtypeManager.instance.inputMethodManager = null;
    }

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

    @Test
    public void globeListsTheAddedLanguagesAndSwitches() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(InputMethodManager.class))
                .setEnabledInputMethodInfoList(List.of(new InputMethodInfo(app.getPackageName(), LatinIME.class.getName(), "Keyboard", null)));
        // Added as the screen saves them; French has a layout but was not added.
        KeyboardSession keyboard = new KeyboardSession("com.example.notes", () -> PreferenceStore2.write("[{\"languageName\":\"English\",\"languageTranslatedName\":\"English (US)\",\"languageLocalCode\":\"en_US\",\"isSelected\":true},"
                + "{\"languageName\":\"\u0a97\u0ac1\u0a9c\u0ab0\u0abe\u0aa4\u0ac0\",\"languageTranslatedName\":\"Gujarati\",\"languageLocalCode\":\"gu\",\"isSelected\":true}]", "languages"));
        for (String code : new String[]{"gu", "fr"}) SubtypeManager.instance.addSubtype(LocaleUtils.loadLocaleIcon(keyboard.ime, code));
        // The keyboard shows in a window, whose token the dialog borrows.
        View input = keyboard.ime.inputViewRoot;
        ((ViewGroup) input.getParent()).removeView(input);
        Robolectric.setupActivity(Activity.class).setContentView(input);
        keyboard.touch(-14);
        ListView list = keyboard.ime.languageDialog.findViewById(R.id.listView);
        List<String> entries = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) entries.add(list.getItemAtPosition(i).toString().split("\n")[0]);
        assertEquals(List.of("English (US)", "Gujarati"), entries);
        list.performItemClick(null, 1, 1);
        assertEquals("gu", SubtypeManager.instance.store.getCurrent().localeTag);
    }

    private static View row(RecyclerView rows, String language) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (((TextView) rows.getChildAt(i).findViewById(R.id.languageDis)).getText().toString().equals(language)) return rows.getChildAt(i);
        }
        return null;
    }
}
