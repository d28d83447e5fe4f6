package com.selrabex.wordmanipulatelibs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.AppTestBase;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.KeyboardSession;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** Suggestions: the keyboard fetches the language pack from the backend and offers the word being typed and its emoji. */
@RunWith(RobolectricTestRunner.class)
public class SuggestionTest extends AppTestBase {
    @After
    public void tearDown() {
        KeyboardSession.tearDown();
    }

    @Test
    public void suggestsTheWordBeingTypedAndItsEmoji() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 8L << 30;
        shadowOf(app.getSystemService(ActivityManager.class)).setMemoryInfo(memory);
        KeyboardSession keyboard = new KeyboardSession("com.example.notes",
                () -> PreferenceStore2.write(Boolean.TRUE, app.getString(R.string.pref_key_show_suggestion_strip)));
        // The first start fetches the language pack; the words load when the keyboard opens next.
        KeyboardSession.idleUntil(() -> !keyboard.ime.languageDownloading && keyboard.ime.wordManipulation.mSymspellIsLoaded);
        keyboard.ime.onFinishInputView(true);
        keyboard.ime.onStartInputView(keyboard.ime.getCurrentInputEditorInfo(), false);
        KeyboardSession.idleUntil(() -> !keyboard.ime.wordManipulation.isProcessRunning);
        // The word list offers the word; the pack's emoji list (emoji_suggest.json) adds the emoji tagged with it.
        keyboard.type('l', 'o', 'v', 'e');
        KeyboardSession.idleUntil(() -> keyboard.ime.suggestionList.contains("love") && keyboard.ime.suggestionList.size() > 1);
        String shown = String.valueOf(keyboard.ime.suggestionList);
        assertTrue(shown, keyboard.ime.suggestionList.contains("love"));
        assertTrue(shown, keyboard.ime.suggestionList.contains("\u2764\ufe0f") || keyboard.ime.suggestionList.contains("\ud83d\ude0d"));
    }
}
