/*
 * Each test starts a KeyboardSession, a keyboard input method bound to an editor of a chosen input
 * type, after faking Wi-Fi and an 8 GB device and turning the suggestion preferences on.
 * openWithLanguagePack waits for the language pack to download and the word engine to load, then
 * reopens the keyboard. Tests type through touch(code), wait on ime.suggestionList or the editor
 * text, and read the strip by laying out its RecyclerView. tearDown clears the session and the
 * subtype manager's inputMethodManager, so the next test starts from scratch.
 */
package com.selrabex.wordmanipulatelibs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.text.InputType;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.AppTestBase;
import com.selrabex.fotoaikeyboard.binding3.MainKeyboardBinding;
import com.selrabex.fotoaikeyboard.feedback4.KeyboardSubtype;
import com.selrabex.fotoaikeyboard.feedback4.SubtypeManager;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.KeyboardSession;
import com.selrabex.fotoaikeyboard.languages.LocaleUtils;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** Suggestions: the keyboard fetches the language pack from the backend and offers the word being typed (in an address field too), as it is typed or deleted, its emoji and the next words. */
@RunWith(RobolectricTestRunner.class)
public class SuggestionTest extends AppTestBase {
    @After
    public void tearDown() {
        KeyboardSession.tearDown();
        // The added layouts live in a process-wide manager: the next start reads them again from the (cleared) preferences.
        SubtypeManager.instance.inputMethodManager = null;
    }

    @Test
    public void suggestsTheWordBeingTypedAndItsEmoji() throws Exception {
        KeyboardSession keyboard = openWithLanguagePack();
        // The word list offers the word; the pack's emoji list (emoji_suggest.json) adds the emoji tagged with it.
        for (int code : new int[]{'l', 'o', 'v', 'e'}) keyboard.touch(code);
        // Either emoji counts; the wait ends as soon as one of them is in the list.
        KeyboardSession.idleUntil(() -> keyboard.ime.suggestionList.contains("\u2764\ufe0f") || keyboard.ime.suggestionList.contains("\ud83d\ude0d"));
        // The list is the assert message, so a failure shows what was offered.
        assertTrue(String.valueOf(keyboard.ime.suggestionList), keyboard.ime.suggestionList.contains("love"));
        // The strip draws its cells with the words.
        RecyclerView strip = ((MainKeyboardBinding) keyboard.ime.mainKeyboardController.viewHolder.extraView).recyclerList;
        // Without measure and layout the RecyclerView has no children; an exact width of 1080 px
        // and a height of at most 400 px give a phone-wide strip.
        strip.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        // The layout height follows the measured height, so every cell that fits gets laid out.
        strip.layout(0, 0, 1080, strip.getMeasuredHeight());
        List<String> cells = new ArrayList<>();
        for (int i = 0; i < strip.getChildCount(); i++) cells.add(((TextView) strip.getChildAt(i).findViewById(R.id.tvItemSuggestionText)).getText().toString());
        assertTrue(cells.toString(), cells.contains("love"));
        // After a space the strip offers the pack's next words (word_prediction.json) for the word before it.
        for (int code : new int[]{' ', 'g', 'o', 'o', 'd', ' '}) keyboard.touch(code);
        KeyboardSession.idleUntil(() -> keyboard.ime.suggestionList.contains("morning"));
        // containsAll needs both next words, not just the one the wait saw.
        assertTrue(String.valueOf(keyboard.ime.suggestionList), keyboard.ime.suggestionList.containsAll(List.of("morning", "night")));
    }

    @Test
    public void suggestionTappedAfterDeletesReplacesTheWordLeft() throws Exception {
        KeyboardSession keyboard = openWithLanguagePack();
        // Delete reaches the editor as key events, which an editor takes in a focused window.
        ActivityController<Activity> host = Robolectric.buildActivity(Activity.class).setup();
        // The editor becomes the host's content, a view in a real window.
        host.get().setContentView(keyboard.editText);
        keyboard.editText.requestFocus();
        host.windowFocusChanged(true);
        for (char code : "see you tomorrow".toCharArray()) keyboard.touch(code);
        // The ime's composing value spans the whole phrase, spaces included.
        KeyboardSession.idleUntil(() -> keyboard.ime.currentComposingTextValue.equals("see you tomorrow"));
        // -5 is the delete key code: three presses take "see you tomorrow" (16 chars) to "see you
        // tomor" (13).
        for (int i = 0; i < 3; i++) keyboard.touch(-5);
        KeyboardSession.idleUntil(() -> keyboard.ime.currentComposingTextValue.equals("see you tomor"));
        RecyclerView strip = ((MainKeyboardBinding) keyboard.ime.mainKeyboardController.viewHolder.extraView).recyclerList;
        strip.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        strip.layout(0, 0, 1080, strip.getMeasuredHeight());
        for (int i = 0; i < strip.getChildCount(); i++) {
            if (((TextView) strip.getChildAt(i).findViewById(R.id.tvItemSuggestionText)).getText().toString().equals("tomorrow")) strip.getChildAt(i).performClick();
        }
        // One idle pass lets the commit reach the editor before it is read.
        KeyboardSession.idle();
        // The tapped word replaces tomor and is followed by a space.
        assertEquals("see you tomorrow ", keyboard.editText.getText().toString());
    }

    @Test
    public void transliteratesToGujaratiWhenGujaratiIsCurrent() throws Exception {
        KeyboardSession keyboard = openWithLanguagePack();
        // loadLocaleIcon returns the KeyboardSubtype for code gu, which is added to the manager
        // before it is made current.
        KeyboardSubtype gujarati = LocaleUtils.loadLocaleIcon(keyboard.ime, "gu");
        SubtypeManager.instance.addSubtype(gujarati);
        SubtypeManager.instance.setCurrentSubtype(gujarati);
        // The strip offers the Gujarati spellings (from the transliteration service) of the Latin letters typed.
        for (int code : new int[]{'k', 'e', 'm'}) keyboard.touch(code);
        // The assert below repeats the wait's check, so a failure prints the list.
        KeyboardSession.idleUntil(() -> keyboard.ime.suggestionList.contains("\u0a95\u0ac7\u0aae"));
        assertTrue(String.valueOf(keyboard.ime.suggestionList), keyboard.ime.suggestionList.contains("\u0a95\u0ac7\u0aae"));
        // Space puts the first one in the editor in place of the Latin word.
        keyboard.touch(' ');
        // Only the Gujarati word and a space remain; the typed letters are gone.
        KeyboardSession.idleUntil(() -> keyboard.editText.getText().toString().equals("\u0a95\u0ac7\u0aae "));
        assertEquals("\u0a95\u0ac7\u0aae ", keyboard.editText.getText().toString());
    }

    @Test
    public void transliteratesOfflineAfterSwitchingLanguagesTwice() throws Exception {
        KeyboardSession keyboard = openWithLanguagePack();
        // Reopening first waits out the refresh that a new start begins, so the switches below
        // start from an idle engine.
        reopen(keyboard);
        // Offline: the word engine's own Gujarati files transliterate and correct.
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Empty capabilities have no transport, so the transliteration service is out of reach.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        // english is whatever subtype is current before switching.
        KeyboardSubtype english = SubtypeManager.instance.store.getCurrent(), gujarati = LocaleUtils.loadLocaleIcon(keyboard.ime, "gu");
        SubtypeManager.instance.addSubtype(gujarati);
        // Gujarati, back, Gujarati: two switches into Gujarati, each waited out until the word
        // engine stops processing, so the second load runs after the first.
        for (KeyboardSubtype language : new KeyboardSubtype[]{gujarati, english, gujarati}) {
            SubtypeManager.instance.setCurrentSubtype(language);
            KeyboardSession.idleUntil(() -> !keyboard.ime.wordManipulation.isProcessRunning);
        }
        // Same letters and checks as the online test, now served offline.
        for (int code : new int[]{'k', 'e', 'm'}) keyboard.touch(code);
        KeyboardSession.idleUntil(() -> keyboard.ime.suggestionList.contains("\u0a95\u0ac7\u0aae"));
        keyboard.touch(' ');
        KeyboardSession.idleUntil(() -> keyboard.editText.getText().toString().equals("\u0a95\u0ac7\u0aae "));
        assertEquals("\u0a95\u0ac7\u0aae ", keyboard.editText.getText().toString());
    }

    @Test
    public void suggestsTheWordBeingTypedInAnAddressField() throws Exception {
        // A URI variation marks an address field; the word is still offered there.
        KeyboardSession keyboard = openWithLanguagePack(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
        for (int code : new int[]{'l', 'o', 'v', 'e'}) keyboard.touch(code);
        KeyboardSession.idleUntil(() -> keyboard.ime.suggestionList.contains("love"));
        assertTrue(String.valueOf(keyboard.ime.suggestionList), keyboard.ime.suggestionList.contains("love"));
    }

    /** Closes the keyboard and opens it again on the same editor, and waits for the refresh that opening it starts. */
    private static void reopen(KeyboardSession keyboard) throws InterruptedException {
        keyboard.ime.onFinishInputView(true);
        // false means a fresh start rather than a restart, on the same EditorInfo.
        keyboard.ime.onStartInputView(keyboard.ime.getCurrentInputEditorInfo(), false);
        // shiftStateHandler returning to null is taken here as the end of the refresh that
        // starting the input view begins.
        KeyboardSession.idleUntil(() -> !keyboard.ime.wordManipulation.isProcessRunning && keyboard.ime.shiftStateHandler == null);
    }

    private static KeyboardSession openWithLanguagePack() throws Exception {
        // The default editor is multi-line plain text.
        return openWithLanguagePack(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
    }

    /** Starts the keyboard on Wi-Fi, on an editor of the given input type, with the suggestion strip and corrections on (as the first run sets them on a device with more than 4 GB), and waits for the language pack and its words. */
    private static KeyboardSession openWithLanguagePack(int inputType) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        // A Wi-Fi transport, so the pack download sees a Wi-Fi link.
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 8L << 30 is 8 GiB (8589934592 bytes), above the 4 GB mark named above.
        memory.totalMem = 8L << 30;
        shadowOf(app.getSystemService(ActivityManager.class)).setMemoryInfo(memory);
        KeyboardSession.installTheme();
        // The lambda writes the strip, next-word and auto-correction preferences as true.
        KeyboardSession keyboard = new KeyboardSession("com.example.notes",
                () -> {
                    PreferenceStore2.write(Boolean.TRUE, app.getString(R.string.pref_key_show_suggestion_strip));
                    PreferenceStore2.write(Boolean.TRUE, app.getString(R.string.pref_key_next_word_suggestion));
                    PreferenceStore2.write(Boolean.TRUE, app.getString(R.string.pref_key_auto_corrections));
                }, inputType);
        // The first start fetches the language pack; the words load when the keyboard opens next.
        KeyboardSession.idleUntil(() -> !keyboard.ime.languageDownloading && keyboard.ime.wordManipulation.mSymspellIsLoaded);
        reopen(keyboard);
        return keyboard;
    }
}
