package com.selrabex.fotoaikeyboard.askai;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.foto.ai.keyboard.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selrabex.fotoaikeyboard.AppTestBase;
import com.selrabex.fotoaikeyboard.binding3.MainKeyboardBinding;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.KeyboardSession;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The keyboard's Ask AI panel: a category rewrites the typed text through OpenAI, Apply puts the answer in the editor, and Copy offers it in the strip. */
@RunWith(RobolectricTestRunner.class)
public class AskAiPanelTest extends AppTestBase {
    /** Remote Config gives Fix grammar a fractional temperature (0.7), as OpenAI takes it; Tone changer keeps its whole 1. */
    @BeforeClass
    public static void fractionalTemperatureInRemoteConfig() throws Exception {
        java.util.Properties settings = new java.util.Properties();
        try (java.io.FileInputStream in = new java.io.FileInputStream(servers.settingsFile)) {
            settings.load(in);
        }
        JsonObject format = JsonParser.parseString(settings.getProperty("ask_ai_format_keyboard_side")).getAsJsonObject();
        format.getAsJsonArray("ask_ai_data").get(0).getAsJsonObject().addProperty("temperature", "0.7");
        addRemoteConfig(java.util.Map.of("ask_ai_format_keyboard_side", format.toString()));
    }

    @After
    public void tearDown() {
        KeyboardSession.tearDown();
    }

    static void tap(RecyclerView list, int position) throws InterruptedException {
        KeyboardSession.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(200, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 200);
        KeyboardSession.click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Fix grammar on the typed text, Apply, then the tone changer with a chosen tone. */
    @Test
    public void fixGrammarAnswerIsApplied() throws Exception {
        KeyboardSession.installTheme();
        KeyboardSession keyboard = new KeyboardSession("com.example.chat").attach();
        KeyboardSession.idleUntil(() -> keyboard.ime.themeModel != null);
        keyboard.type('i', ' ', 'a', 'm', ' ', 'h', 'e', 'r', 'e');
        KeyboardSession.click(((MainKeyboardBinding) keyboard.ime.fontPanel.viewHolder.extraView).imageTenth);
        AskAiKeyboardView ai = keyboard.ime.fontPanel.backgroundStyler;
        // Opening runs the first category, Fix grammar, on the typed text (with no error shown before the answer).
        idleUntil(() -> ai.bodyBinding.priceText.getText().toString().equals("I am here."));
        KeyboardSession.click(ai.bodyBinding.headerLayout);
        assertEquals("I am here.  ", keyboard.editText.getText().toString());
        tap((RecyclerView) ai.topBinding.categoryList, 1);
        tap(ai.bodyBinding.previewList, 1);
        KeyboardSession.idleUntil(() -> ai.bodyBinding.priceText.getText().toString().endsWith("😄"));
        assertEquals("i am here 😄", ai.bodyBinding.priceText.getText().toString());
        assertEquals("I am here.  ", keyboard.ime.currentComposingTextValue); // the applied answer is the typed text now
        // Closed by its back arrow and opened again: the panel shows and answers, the text stays as it was.
        KeyboardSession.click((View) ai.topBinding.backButton);
        KeyboardSession.click(((MainKeyboardBinding) keyboard.ime.fontPanel.viewHolder.extraView).imageTenth);
        idleUntil(() -> ai.bodyBinding.priceText.getText().toString().equals("I am here."));
        assertEquals(View.VISIBLE, ai.topBinding.rootLayout.getVisibility());
        assertEquals("I am here.  ", keyboard.editText.getText().toString());
    }

    /** Copy once the typed text is sent: the keys come back with the answer in the strip and take a key; Copy with text keeps the panel. */
    @Test
    public void copyLeavesTheKeyboardReady() throws Exception {
        likeAPhone();
        KeyboardSession keyboard = new KeyboardSession("com.example.chat",
                () -> PreferenceStore2.write(Boolean.TRUE, RuntimeEnvironment.getApplication().getString(R.string.pref_key_show_suggestion_strip))).attach();
        KeyboardSession.idleUntil(() -> keyboard.ime.themeModel != null);
        keyboard.type('i', ' ', 'a', 'm', ' ', 'h', 'e', 'r', 'e');
        MainKeyboardBinding views = (MainKeyboardBinding) keyboard.ime.fontPanel.viewHolder.extraView;
        KeyboardSession.click(views.imageTenth);
        AskAiKeyboardView ai = keyboard.ime.fontPanel.backgroundStyler;
        idleUntil(() -> ai.bodyBinding.priceText.getText().toString().equals("I am here."));
        // The chat app sends the text: its field empties and the input starts again.
        keyboard.editText.setText("");
        keyboard.ime.onStartInput(keyboard.ime.getCurrentInputEditorInfo(), true);
        keyboard.ime.onStartInputView(keyboard.ime.getCurrentInputEditorInfo(), true);
        idleUntil(() -> keyboard.ime.currentComposingTextValue.isEmpty());
        KeyboardSession.click(ai.bodyBinding.bannerLayout);
        assertEquals(View.GONE, ai.topBinding.rootLayout.getVisibility());
        assertEquals(View.VISIBLE, views.layoutThird.getVisibility());
        assertEquals("I am here.", views.textFourth.getText().toString());
        assertEquals(0xFFFFFFFF, views.textFourth.getCurrentTextColor()); // the default theme's suggestion text colour
        keyboard.touch('x');
        assertEquals("x", keyboard.editText.getText().toString());
        // With text in the field the panel stays after Copy.
        KeyboardSession.click(views.imageTenth);
        idleUntil(() -> ai.bodyBinding.priceText.getText().toString().equals("X."));
        KeyboardSession.click(ai.bodyBinding.bannerLayout);
        assertEquals("X.", views.textFourth.getText().toString());
        assertEquals(View.VISIBLE, ai.topBinding.rootLayout.getVisibility());
        assertEquals(View.VISIBLE, ai.bodyBinding.rootView.getVisibility());
        // The copied answer is saved to the clipboard history in the background.
        idleUntil(() -> keyboard.ime.fontPanel.floatingState.clipboardItems.stream().anyMatch(s -> s.getClipList().stream().anyMatch(c -> c.getContent().equals("X."))));
    }
}
