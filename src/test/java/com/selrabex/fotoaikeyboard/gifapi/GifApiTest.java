package com.selrabex.fotoaikeyboard.gifapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selrabex.emoji.gif.model.GifSearchSuggestion;
import com.selrabex.emoji.gif.model.GifTenorResponse;
import com.selrabex.stubserver.LocalServers;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** GIF search in the keyboard: the app's Tenor API finds GIFs by word, pages them and completes words. */
public class GifApiTest {
    static LocalServers servers;
    static GifApi api;

    @BeforeClass
    public static void start() throws Exception {
        servers = LocalServers.start();
        api = new Retrofit.Builder().baseUrl(System.getProperty("tenor.url"))
                .addConverterFactory(GsonConverterFactory.create()).build().create(GifApi.class);
    }

    @AfterClass
    public static void stop() {
        servers.stop();
    }

    /** Runs one suspend call of the API to its end. */
    @SuppressWarnings("unchecked")
    public static <T> T await(java.util.function.Function<Continuation<T>, Object> call) throws Exception {
        CompletableFuture<T> future = new CompletableFuture<>();
        Object direct = call.apply(new Continuation<T>() {
            @Override public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
            @Override public void resumeWith(Object result) {
                if (result instanceof kotlin.Result.Failure) future.completeExceptionally(((kotlin.Result.Failure) result).exception);
                else future.complete((T) result);
            }
        });
        if (direct != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) return (T) direct;
        return future.get(20, TimeUnit.SECONDS);
    }

    @Test
    public void searchesPagesAndCompletes() throws Exception {
        Response<GifTenorResponse> first = await(c -> api.searchGifs("k", "happy", "en", 1, null, "app", c));
        GifTenorResponse page = first.body();
        assertEquals("happy-dance", page.getResults().get(0).getId());
        assertTrue(page.getResults().get(0).getMedia_formats().getTinygif().getUrl().startsWith("http://127.0.0.1"));
        GifTenorResponse second = await((Continuation<Response<GifTenorResponse>> c) ->
                api.searchGifs("k", "happy", "en", 1, page.getNext(), "app", c)).body();
        assertEquals("good-morning", second.getResults().get(0).getId());
        assertEquals("", second.getNext());
        Response<GifSearchSuggestion> words = await(c -> api.autocomplete("k", "ha", 5, "app", c));
        assertTrue(words.body().toString().contains("happy"));
    }

    @Test
    public void searchWithoutKeyFails() throws Exception {
        Response<GifTenorResponse> response = await(c -> api.searchGifs(null, "happy", "en", 1, null, null, c));
        assertEquals(400, response.code());
    }
}
