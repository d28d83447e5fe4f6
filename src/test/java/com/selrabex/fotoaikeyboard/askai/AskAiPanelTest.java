package com.selrabex.fotoaikeyboard.askai;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.AppTestBase;
import com.selrabex.fotoaikeyboard.binding3.MainKeyboardBinding;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.KeyboardSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The keyboard's Ask AI panel: a category rewrites the typed text through OpenAI, and Apply puts the answer in the editor. */
@RunWith(RobolectricTestRunner.class)
public class AskAiPanelTest extends AppTestBase {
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
}
