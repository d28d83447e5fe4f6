package com.selrabex.stubserver;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import java.io.IOException;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The OpenAI stand-in rewrites the user's message as the system prompt asks, in the API's shape. */
public class OpenAiServerTest {
    static LocalServers servers;

    @BeforeClass
    public static void start() throws IOException {
        servers = LocalServers.start();
    }

    @AfterClass
    public static void stop() {
        servers.stop();
    }

    static JsonObject ask(String system, String user, String auth) throws IOException {
        String body = "{\"model\":\"gpt-3.5-turbo\",\"messages\":[{\"role\":\"system\",\"content\":\"" + system + "\"},{\"role\":\"user\",\"content\":\"" + user + "\"}],\"max_tokens\":50}";
        return BackendServerTest.post(System.getProperty("openai.url") + "v1/chat/completions", body, auth);
    }

    @Test
    public void answersWithTheRewrittenMessage() throws IOException {
        JsonObject answer = ask("Rewrite the text in a formal tone.", "hi  i am late. sorry", "Bearer key");
        assertEquals("chat.completion", answer.get("object").getAsString());
        JsonObject message = answer.getAsJsonArray("choices").get(0).getAsJsonObject().getAsJsonObject("message");
        assertEquals("assistant", message.get("role").getAsString());
        assertEquals("Hi I am late. Sorry.", message.get("content").getAsString());
        assertEquals(5, answer.getAsJsonObject("usage").get("completion_tokens").getAsInt());
        assertEquals("You didn't provide an API key.", ask("x", "y", null).getAsJsonObject("error").get("message").getAsString());
    }
}
