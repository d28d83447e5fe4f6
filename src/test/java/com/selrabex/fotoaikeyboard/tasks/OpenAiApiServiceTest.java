package com.selrabex.fotoaikeyboard.tasks;

import static com.selrabex.fotoaikeyboard.gifapi.GifApiTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.basemodule.di.apiModels.CompletionResponse;
import com.selrabex.stubserver.LocalServers;
import java.util.List;
import kotlin.coroutines.Continuation;
import java.util.Map;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Ask AI: the app's chat completion API sends the prompt and reads the assistant's answer. */
public class OpenAiApiServiceTest {
    static LocalServers servers;
    static OpenAiApiService api;

    @BeforeClass
    public static void start() throws Exception {
        servers = LocalServers.start();
        api = new Retrofit.Builder().baseUrl(System.getProperty("openai.url"))
                .addConverterFactory(GsonConverterFactory.create()).build().create(OpenAiApiService.class);
    }

    @AfterClass
    public static void stop() {
        servers.stop();
    }

    static Map<String, Object> body(String system, String user) {
        return Map.of("model", "gpt-3.5-turbo", "max_tokens", 50, "messages",
                List.of(Map.of("role", "system", "content", system), Map.of("role", "user", "content", user)));
    }

    @Test
    public void answersThePrompt() throws Exception {
        CompletionResponse answer = await(c -> api.createChatCompletion("Bearer key",
                body("Rewrite the text in a formal tone.", "hi  i am late. sorry"), c));
        CompletionResponse.Choice.Message message = answer.getChoices().get(0).getMessage();
        assertEquals("assistant", message.getRole());
        assertEquals("Hi I am late. Sorry.", message.getContent());
        assertEquals(Integer.valueOf(5), answer.getUsage().getCompletion_tokens());
    }

    @Test
    public void refusesWithoutKey() {
        try {
            await((Continuation<CompletionResponse> c) -> api.createChatCompletion(null, body("x", "y"), c));
        } catch (Exception e) {
            assertTrue(e.getCause() instanceof HttpException);
            assertEquals(401, ((HttpException) e.getCause()).code());
            return;
        }
        throw new AssertionError("a call without a key must fail");
    }
}
