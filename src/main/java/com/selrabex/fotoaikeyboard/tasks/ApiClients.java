/*
 * Builds the OkHttp clients and the OpenAI Retrofit service, and holds the Koin module with the
 * network singletons. The static block runs NetworkModule.INSTANCE once against a fresh Module
 * when the class loads, so koin is filled before any caller reads it. createClient gives a client
 * with timeouts, debug-only body logging, the bearer-token interceptor and an AppCookieJar.
 * createDefaultClient and createHttpClient both reduce to a 30-second createClient, and
 * createPlainClient is the same setup without the auth header.
 */
package com.selrabex.fotoaikeyboard.tasks;

import com.selrabex.fotoaikeyboard.app.AppConfig;
import com.selrabex.fotoaikeyboard.cookie.AppCookieJar;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.module.Module;

import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class ApiClients {
    /**
     * Koin module with the six root-scope singletons declared by NetworkModule.
     */
    public static final Module koin;

    static {
        NetworkModule networkModule = NetworkModule.INSTANCE;
        // The false argument turns off eager creation, so NetworkModule skips
        // prepareForCreationAtStart for every definition.
        Module modelModule = new Module(false);
        networkModule.invoke(modelModule);
        koin = modelModule;
    }

    /**
     * The caller supplies the client, so its timeouts and interceptors apply to the chat calls.
     */
    public static final OpenAiApiService createChatApi(OkHttpClient okHttpClient) {
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        // The base URL can be overridden with the openai.url system property and falls back to the
        // public OpenAI host.
        Object createService = new Retrofit.Builder().baseUrl(System.getProperty("openai.url", "https://api.openai.com/")).client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create()).build().create(OpenAiApiService.class);
        Intrinsics.checkNotNullExpressionValue(createService, "create(...)");
        return (OpenAiApiService) createService;
    }

    /**
     * The same timeout value is used for both connect and read, for example 10 minutes for the
     * long-timeout Koin client.
     */
    public static final OkHttpClient createClient(long timeout, TimeUnit unit) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        new CookieManager().setCookiePolicy(CookiePolicy.ACCEPT_ALL);
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // Full request and response bodies are logged only when AppConfig reports a debug build.
        httpLoggingInterceptor.level(AppConfig.getInstance().isDebug ?
                HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        // Logging is added before AuthInterceptor, so the logged request does not show the
        // Authorization header added after it.
        return new OkHttpClient.Builder().connectTimeout(timeout, unit)
                .readTimeout(timeout, unit)
                .addInterceptor(httpLoggingInterceptor)
                .addInterceptor(new AuthInterceptor())
                .cookieJar(new AppCookieJar()).build();
    }

    public static OkHttpClient createDefaultClient() {
        return createClient(30L, TimeUnit.SECONDS);
    }

    /**
     * Matches createClient with fixed 30-second timeouts but adds no AuthInterceptor, so its
     * requests carry no bearer token.
     */
    public static final OkHttpClient createPlainClient() {
        new CookieManager().setCookiePolicy(CookiePolicy.ACCEPT_ALL);
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        if (AppConfig.getInstance().isDebug) {
            httpLoggingInterceptor.level(HttpLoggingInterceptor.Level.BODY);
        } else {
            httpLoggingInterceptor.level(HttpLoggingInterceptor.Level.NONE);
        }
        return new OkHttpClient.Builder().connectTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .addInterceptor(httpLoggingInterceptor)
                .cookieJar(new AppCookieJar()).build();
    }

    public static OkHttpClient createHttpClient() {
        return createDefaultClient();
    }
}
