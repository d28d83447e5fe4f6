/*
 * Drives the Chat AI tab of HomeActivity. openChat navigates there and waits for the chat adapter,
 * and ask puts a question in the input field and taps send. The tests then read
 * chatAdapter.messages, whose entries pair each sent question with its received answer, and
 * chat.isBusy to know when a request has ended. A class-wide Remote Config setup gives a
 * grammar-fixing default prompt and a 20-word input limit that the assertions depend on.
 */
package com.selrabex.fotoaikeyboard.askai2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.AppTestBase;
import com.selrabex.fotoaikeyboard.activity.HomeActivity;
import com.selrabex.fotoaikeyboard.askai3.AskAiChatViewHolder;
import com.selrabex.fotoaikeyboard.features.ask_ai.model.AskAiChatModel;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A question typed in the Chat AI tab is answered by the OpenAI stand-in, as the default prompt asks. */
@RunWith(RobolectricTestRunner.class)
public class AiChatFragmentTest extends AppTestBase {
    /** Remote Config (the stand-in's settings file) gives the chat its prompt, starter prompts and length limits. */
    @BeforeClass
    public static void chatSettingsInRemoteConfig() throws Exception {
        Map<String, String> settings = new java.util.HashMap<>();
        settings.put("ask_ai_default_prompt_app_side", "{\"category\":\"Ideas\",\"prompt\":\"Fix the grammar\",\"prompt_list\":[\"Tell me a fun fact\"]}");
        // The same limits are used for short, medium and long, so the input limit is 20 and the
        // output limit 100 whatever length the chat picks.
        Map<String, String> limit = Map.of("input", "20", "output", "100");
        settings.put("ask_ai_limit", new Gson().toJson(Map.of("short_limit", limit, "medium_limit", limit, "long_limit", limit)));
        addRemoteConfig(settings);
    }

    @Test
    public void questionIsAnswered() throws Exception {
        AiChatFragment chat = openChat();
        ask(chat, "i like the sea");
        ArrayList<?> messages = chat.chatAdapter.messages;
        // messages is the adapter's live list, so the lambda sees rows as they are added. Waiting
        // also for isBusy to clear keeps the check from reading a half-finished exchange.
        idleUntil(() -> !messages.isEmpty() && ((AskAiChatModel) messages.get(messages.size() - 1)).getReceiveMessage() != null
                && !chat.isBusy);
        AskAiChatModel last = (AskAiChatModel) messages.get(messages.size() - 1);
        assertEquals("i like the sea", last.getSendMessage());
        assertEquals("I like the sea.", last.getReceiveMessage());
    }

    /** When the answer can't be had, the failure is shown; the next question is answered, and a row reused from the failure shows the answer alone. */
    @Test
    public void nextQuestionGoesAfterAFailure() throws Exception {
        AiChatFragment chat = openChat();
        // Saved before the token is removed, so the full settings can be set back for the question
        // that follows the failure.
        String settings = System.getProperty("remoteconfig.file");
        // Remote Config gives no OpenAI key, so the OpenAI stand-in refuses the question.
        JsonObject base = JsonParser.parseString(FirebaseRemoteConfig.getInstance().getString("configuration_base_data")).getAsJsonObject();
        base.remove("ask_ai_open_api_token");
        addRemoteConfig(Map.of("configuration_base_data", base.toString()));
        // A method reference evaluates its receiver once, so this starts a single fetchAndActivate
        // and polls that same Task until it completes.
        idleUntil(FirebaseRemoteConfig.getInstance().fetchAndActivate()::isComplete);
        ask(chat, "hello there");
        ArrayList<?> messages = chat.chatAdapter.messages;
        idleUntil(() -> ((AskAiChatModel) messages.get(0)).getReceiveMessage() != null && !chat.isBusy);
        assertEquals(chat.getString(R.string.service_unavailable), ((AskAiChatModel) messages.get(0)).getReceiveMessage());
        // A fresh holder of view type 0 is created and bound to the failed row. It is bound again
        // later to the successful row to check that nothing from the failure is left showing.
        AskAiChatViewHolder row = (AskAiChatViewHolder) chat.chatAdapter.createViewHolder(new FrameLayout(chat.requireContext()), 0);
        chat.chatAdapter.bindViewHolder(row, 0);
        assertEquals(View.VISIBLE, row.item.secondLayout.getVisibility());
        System.setProperty("remoteconfig.file", settings);
        idleUntil(FirebaseRemoteConfig.getInstance().fetchAndActivate()::isComplete);
        ask(chat, "again please");
        idleUntil(() -> messages.size() == 2 && ((AskAiChatModel) messages.get(1)).getReceiveMessage() != null && !chat.isBusy);
        assertEquals("Again please.", ((AskAiChatModel) messages.get(1)).getReceiveMessage());
        // Binding the holder used for the failure to the answered row must hide the second and
        // third layouts and show only the answer layout.
        chat.chatAdapter.bindViewHolder(row, 1);
        assertEquals(View.GONE, row.item.secondLayout.getVisibility());
        assertEquals(View.GONE, row.item.thirdLayout.getVisibility());
        assertEquals(View.VISIBLE, row.item.fifthLayout.getVisibility());
    }

    /** A reply that tells of a failure is typed out once; bound again, as when scrolled back to, it shows whole at once. */
    @Test
    public void failureReplyIsNotTypedAgain() throws Exception {
        AiChatFragment chat = openChat();
        ask(chat, "something went wrong");
        ArrayList<?> messages = chat.chatAdapter.messages;
        idleUntil(() -> !messages.isEmpty() && ((AskAiChatModel) messages.get(0)).getReceiveMessage() != null);
        // Gives the typed-out reply time to finish before the row is bound again.
        idle(2000);
        AskAiChatViewHolder row = (AskAiChatViewHolder) chat.chatAdapter.createViewHolder(new FrameLayout(chat.requireContext()), 0);
        chat.chatAdapter.bindViewHolder(row, 0);
        assertEquals("Something went wrong.", row.item.fifthText.getText().toString());
    }

    /** A question over the input limit (20 words here) stays in the field with an error and is not sent. */
    @Test
    public void overLongQuestionIsRefused() throws Exception {
        AiChatFragment chat = openChat();
        // Twenty-one words, one more than the input limit set for the class.
        String question = "one two three four five six seven eight nine ten eleven twelve thirteen fourteen fifteen sixteen seventeen eighteen nineteen twenty more";
        ask(chat, question);
        EditText input = (EditText) chat.binding.primaryView;
        // A refused question is left in the field with the long-text error, no message row is
        // added, and the chat is not left busy.
        assertEquals(question, input.getText().toString());
        assertEquals(chat.getString(R.string.long_text_error), String.valueOf(input.getError()));
        assertTrue(chat.chatAdapter.messages.isEmpty());
        assertFalse(chat.isBusy);
    }

    private AiChatFragment openChat() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle(1000);
        home.findViewById(R.id.navigation_chatAi).performClick();
        AiChatFragment[] chat = new AiChatFragment[1];
        // The one-element array lets the lambda store the fragment it finds; the wait also
        // requires chatAdapter, which the tests read straight away.
        idleUntil(() -> (chat[0] = findFragment(home.getSupportFragmentManager().getFragments(), AiChatFragment.class)) != null && chat[0].chatAdapter != null);
        return chat[0];
    }

    private static void ask(AiChatFragment chat, String question) throws Exception {
        ((EditText) chat.binding.primaryView).setText(question);
        idle(500);
        chat.binding.headerImage.performClick();
    }
}
