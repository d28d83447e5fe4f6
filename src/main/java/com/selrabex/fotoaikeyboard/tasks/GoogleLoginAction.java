/*
 * Builds a login request from an account's email, name and profile picture plus device parameters
 * derived from the Android ID, and sends it asynchronously through Retrofit. As a no-argument
 * Kotlin function, invoke gathers the parameters, resolves the base URL, builds the service,
 * enqueues the call and returns Unit at once. The reply goes to GoogleLoginCallback, which gets
 * the same account fields, the premium flag, the caller's callback and the start time so it can
 * store the results and time a failure.
 */
package com.selrabex.fotoaikeyboard.tasks;

import android.content.Context;

import com.example.basemodule.di.GoogleLoginModelResponse;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.tree.ViewUtil;
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigManager;
import com.selrabex.fotoaikeyboard.logging.AppLogger;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.builders2.ColorUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class GoogleLoginAction extends Lambda implements Function0 {
    public final Context context;
    public final String email;
    public final String name;
    public final String profilePicture;
    public final boolean premiumUser;
    public final Function1 callback;

    public GoogleLoginAction(Context context, String email, String name, String profilePicture, boolean premiumUser, Function1 callback) {
        super(0);
        this.context = context;
        this.email = email;
        this.name = name;
        this.profilePicture = profilePicture;
        this.premiumUser = premiumUser;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Taken before any setup so the failure log in GoogleLoginCallback measures the whole
        // attempt, in nanoseconds.
        long startTime = System.nanoTime();

        Context context = this.context;
        String uniqueId = AppUtilsKt.getAndroidId(context);
        HashMap params = ColorUtil.buildDeviceParams(uniqueId);
        // Parameter names come from string resources, so the wire keys are defined there rather
        // than in this class.
        params.put(context.getString(R.string.api_key_email), this.email);
        params.put(context.getString(R.string.api_key_name), this.name);
        params.put(context.getString(R.string.api_key_user_profile), this.profilePicture);

        OkHttpClient client = ApiClients.createDefaultClient();
        // StringUtils.resolveUrl picks between the locally configured base URL and the
        // remote-config one; which wins is decided inside it.
        String baseUrl = StringUtils.resolveUrl(AppLogger.getConfig().baseUrlValue, RemoteConfigManager.getInstance().getBaseUrl());

        ApiService api = null;
        // With an empty URL no request is built and the callback is never invoked, so the caller
        // receives no result at all.
        if (StringUtils.isNotEmpty(baseUrl)) {
            // Retrofit rejects a base URL that does not end in a slash, hence the normalising
            // call.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(ViewUtil.ensureTrailingSlash(baseUrl))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            api = retrofit.create(ApiService.class);
        }

        if (api != null) {
            Call<GoogleLoginModelResponse> call = api.loginUser(params);
            if (call != null) {
                // enqueue runs the request off the calling thread and returns at once; every
                // outcome is delivered through GoogleLoginCallback.
                call.enqueue(new GoogleLoginCallback(premiumUser, context, email, profilePicture, name, callback, startTime));
            }
        }
        return Unit.INSTANCE;
    }
}
