/*
 * Fetches transliteration candidates for $inputText over HTTP, parses them into the engine's
 * mArrayTransliterationList, and then launches KeyCorrectionCoroutine on the IO scope with the
 * mode flag, engine, result handler and callback. The request uses a blocking execute call, so the
 * body must run off the main thread. A failed status, a network error or a parse error propagates
 * out of the coroutine, and then neither the list update nor the follow-up launch happens.
 */
package com.selrabex.fotoaikeyboard.prediction;

import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import kotlin.ResultKt;
import kotlin.io.CloseableKt;
import com.selrabex.fotoaikeyboard.transliteration.SuggestionParser;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Ref;
import com.selrabex.wordmanipulatelibs.WordManipulation;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

public final class TransliterationFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WordManipulation this$0;
    public final String $inputText;
    public final boolean $isSuggestionMode;
    public final Ref.ObjectRef $resultHandler;
    public final Function5 $callback;

    public TransliterationFetcher(WordManipulation wordManipulation, String str, boolean z, Ref.ObjectRef adHolder, Function5 resultCallback, Continuation continuation) {
        super(2, continuation);
        this.this$0 = wordManipulation;
        this.$inputText = str;
        this.$isSuggestionMode = z;
        this.$resultHandler = adHolder;
        this.$callback = resultCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TransliterationFetcher(this.this$0, this.$inputText, this.$isSuggestionMode, this.$resultHandler, this.$callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TransliterationFetcher transliterationFetcherCreate = (TransliterationFetcher) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        transliterationFetcherCreate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            OkHttpClient client = SuggestionParser.httpClient;
            String inputText = this.$inputText;
            // The base address comes from the inputtools.url system property when it is set,
            // otherwise from the built-in default. The input is URL-encoded as UTF-8 so spaces and
            // symbols survive in the query.
            String url = System.getProperty("inputtools.url", "https://www.google.com/inputtools/request") + "?ime=transliteration_en_gu&text=" + URLEncoder.encode(inputText, "UTF-8") + "&num=15";
            Request request = new Request.Builder().url(url).build();
            new HttpLoggingInterceptor().level(HttpLoggingInterceptor.Level.BASIC);
            Response response = SuggestionParser.httpClient.newCall(request).execute();
            ArrayList arrayList;
            // The response is closed whether or not reading it succeeds
            try {
                // A non-success status becomes an IOException, which goes through the catch below
                // so the response is still closed.
                if (!response.isSuccessful()) {
                    throw new IOException("Unexpected code " + response);
                }
                ResponseBody body = response.body();
                // string() reads the whole body into memory before SuggestionParser extracts the
                // candidate list.
                arrayList = SuggestionParser.extractTransliteratedText(body.string());
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    // closeFinally closes the response and, if closing also fails, attaches that
                    // failure as suppressed to the original exception.
                    CloseableKt.closeFinally(response, e);
                }
            }
            CloseableKt.closeFinally(response, null);
            // The list is replaced only after a successful parse; on failure it keeps its previous
            // contents.
            this.this$0.mArrayTransliterationList = arrayList;
            CoroutineLauncher.launch(CoroutineScopes.ioScope, null, null, new KeyCorrectionCoroutine(this.$isSuggestionMode, this.this$0, this.$resultHandler, this.$callback, null), 3);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
