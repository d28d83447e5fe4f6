/*
 * Koin definition lambdas: each constant carries an index, and invoke switches on it to build one
 * dependency when Koin first resolves it. Index 0 gives a 30-second client and index 1 a 10-minute
 * client. Indexes 2 and 3 fetch those clients by qualifier from the scope and build ApiService or
 * StickerApi on a base URL joined from two config sources. Index 4 builds the app service on the
 * shared HttpClientHolder client, and index 5 returns the Room singleton for the Android Context.
 */
package com.selrabex.fotoaikeyboard.tasks;

import android.content.Context;

import com.example.basemodule.room.RoomAppSingleton;
import com.selrabex.fotoaikeyboard.logging.AppLogger;
import org.koin.android.error.MissingAndroidContextException;
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigManager;
import com.selrabex.fotoaikeyboard.font.BaseFontFetch;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.module.Module;
import com.selrabex.fotoaikeyboard.network.HttpClientHolder;
import com.selrabex.fotoaikeyboard.network.HttpClientHolderProvider;
import com.selrabex.fotoaikeyboard.network.SuspendCallAdapterFactory;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.tree.ApiHelper;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Arity 2 matches Koin's definition signature, which takes the scope as receiver and the
 * parameters holder.
 */
public final class ApiDefinitions extends Lambda implements Function2 {
    /**
     * Each index below must match the case of the same number in invoke and the definition
     * NetworkModule registers it under.
     */
    public static final ApiDefinitions SHORT_TIMEOUT_CLIENT = new ApiDefinitions(0);
    public static final ApiDefinitions LONG_TIMEOUT_CLIENT = new ApiDefinitions(1);
    public static final ApiDefinitions API_SERVICE = new ApiDefinitions(2);
    public static final ApiDefinitions STICKER_SERVICE = new ApiDefinitions(3);
    public static final ApiDefinitions APP_SERVICE = new ApiDefinitions(4);
    public static final ApiDefinitions ROOM_DATABASE = new ApiDefinitions(5);
    // Selects which dependency this definition provides
    public final int index;

    /**
     * Instances differ only in index, so a new index needs a new case in invoke or it falls
     * through to the Room default.
     */
    public ApiDefinitions(int index) {
        super(2);
        this.index = index;
    }

    /**
     * Any index other than 0 yields the 10-minute client, so only index 1 should call this with a
     * nonzero index.
     */
    public final OkHttpClient createClient(Scope scope, ParametersHolder parameters) {
        switch (index) {
            case 0:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                return ApiClients.createDefaultClient();
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                return ApiClients.createClient(10L, TimeUnit.MINUTES);
        }
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        // Koin calls this once per singleton, and the returned object is cached for the rest of
        // the root scope's life.
        switch (index) {
            case 0:
                return createClient((Scope) receiver, (ParametersHolder) argument);
            case 1:
                return createClient((Scope) receiver, (ParametersHolder) argument);
            case 2: {
                Scope scope = (Scope) receiver;
                ParametersHolder parameters = (ParametersHolder) argument;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // The qualifier string must match the one NetworkModule registers, or the scope
                // lookup fails.
                StringQualifier qualifier = new StringQualifier("shortTimeout");
                OkHttpClient client = (OkHttpClient) scope.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), qualifier, null);
                // The config base URL and the remote-config base URL are joined into one string
                // before the emptiness check.
                String url = StringUtils.concat(AppLogger.getConfig().baseUrlValue,
                        RemoteConfigManager.getInstance().getBaseUrl());
                // The service is only built when a base URL is available
                return (ApiService) (StringUtils.isNotEmpty(url)
                        ? new Retrofit.Builder().baseUrl(ApiHelper.toBaseUrl(url)).client(client)
                        .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService.class) : null);
            }
            case 3: {
                Scope scope = (Scope) receiver;
                ParametersHolder parameters = (ParametersHolder) argument;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // STICKER_SERVICE uses the 10-minute client, where API_SERVICE uses the 30-second
                // one.
                StringQualifier qualifier = new StringQualifier("longTimeout");
                OkHttpClient client = (OkHttpClient) scope.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), qualifier, null);
                String url = StringUtils.concat(AppLogger.getConfig().baseUrlValue,
                        RemoteConfigManager.getInstance().getBaseUrl());
                // Same URL rule and null result as API_SERVICE.
                return (StickerApi) (StringUtils.isNotEmpty(url)
                        ? new Retrofit.Builder().baseUrl(ApiHelper.toBaseUrl(url)).client(client)
                        .addConverterFactory(GsonConverterFactory.create()).build().create(StickerApi.class) : null);
            }
            case 4: {
                Scope scope = (Scope) receiver;
                ParametersHolder parameters = (ParametersHolder) argument;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                Module module = ApiClients.koin;
                // Unlike cases 2 and 3, the config base URL is passed straight to Retrofit with no
                // emptiness check, and the suspend call adapter is added so service methods can be
                // suspend calls.
                return BaseFontFetch.registerService(new Retrofit.Builder().baseUrl(AppLogger.getConfig().baseUrlValue)
                        .client(HttpClientHolder.client).addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(new SuspendCallAdapterFactory()).build().create(HttpClientHolderProvider.class));
            }
            // Index 5 and any unknown index land here.
            default: {
                Scope scope = (Scope) receiver;
                ParametersHolder parameters = (ParametersHolder) argument;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                Context context;
                try {
                    // Resolution fails unless the Koin application was started with an Android
                    // context.
                    context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                } catch (Exception e) {
                    // Any lookup failure is rethrown as IllegalStateException wrapping Koin's
                    // MissingAndroidContextException, and the original exception is dropped.
                    throw new IllegalStateException(new MissingAndroidContextException("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration."));
                }
                Module module = ApiClients.koin;
                return RoomAppSingleton.Companion.getInstance(context);
            }
        }
    }
}
