/*
 * Retrofit callback for the token-generation request. It reports results to a Function1 wrapped in
 * ResultUtils. A failure is logged with the request start time and passed on as a Kotlin failure
 * result. A not-acceptable status with showErrors set logs out and restarts the app without
 * calling the callback. Otherwise, a successful body with status true saves the token and may
 * store the premium flag once, and the callback gets the HTTP code for any response.
 */
package com.selrabex.fotoaikeyboard.tasks;

import android.content.Context;

import com.example.basemodule.di.TokenResponse;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.device.DeviceInfo;
import com.selrabex.fotoaikeyboard.work.BooleanHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.misc.NetworkUtilsKt;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import kotlin.ResultKt;
import com.selrabex.fotoaikeyboard.core.ResultUtils;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.tree.ApiHelper;

import java.util.LinkedHashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TokenCallback implements Callback {
    /**
     * Used for string resources, preferences, token storage, logging and the logout restart.
     */
    public final Context context;
    /**
     * Only when true can a not-acceptable status force logout.
     */
    public final boolean showErrors;
    /**
     * Start time of the request, passed to the failure log.
     */
    public final long requestTime;
    /**
     * Receives one ResultUtils per call, or none when logout is triggered.
     */
    public final Function1 resultCallback;

    public TokenCallback(boolean showErrors, Context context, Function1 resultCallback, long requestTime) {
        this.showErrors = showErrors;
        this.context = context;
        this.resultCallback = resultCallback;
        this.requestTime = requestTime;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        ApiHelper.logApiFailure(context, R.string.api_generate_token, requestTime, t);
        ResultUtils result = new ResultUtils(ResultKt.createFailure(t));
        resultCallback.invoke(result);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // This branch skips resultCallback, so the caller is not notified after logout.
        if (showErrors && NetworkUtilsKt.isNotAcceptable(response.code())) {
            AppUtilsKt.logoutAndRestart(context);
        } else {
            // Error statuses and empty bodies skip the token save but still reach the callback
            // below with their code.
            if (response.isSuccessful() && response.body() != null) {
                // Only a body whose status is true leads to saving the token.
                if (BooleanHelper.isTrue(((TokenResponse) response.body()) == null ? null : Boolean.valueOf(((TokenResponse) response.body()).getStatus()))) {
                    // The token is saved through String.valueOf, so the stored value is a string.
                    DeviceInfo.saveToken(context, String.valueOf(((TokenResponse) response.body()) == null ?
                            null : ((TokenResponse) response.body()).getToken()));
                    LinkedHashMap linkedHashMap = PreferenceStore2.cache;
                    // The premium flag is stored only while the init preference key reads as
                    // empty, which limits it to the first successful token response.
                    if (!StringUtils.isNotEmpty((String) PreferenceStore2.getOrLoad("",
                            ResourceUtils.getString(context, R.string.pref_key_premium_user_api_init)))) {
                        // Called with a non-empty default under the same key that was just
                        // checked.
                        PreferenceStore2.getOrLoad("test",
                                ResourceUtils.getString(context, R.string.pref_key_premium_user_api_init));
                        String string2 = ResourceUtils.getString(context,
                                R.string.pref_key_is_subscribed_api_call);
                        // Stores the response's premium flag under the subscribed preference key.
                        PreferenceStore2.write(
                                ((TokenResponse) response.body()) == null ? null :
                                        Boolean.valueOf(((TokenResponse) response.body()).isPremium()), string2);
                    }
                }
            }
            // Every response that did not trigger logout is reported as its status code, for
            // example 401 or 200, whether or not the token was saved.
            resultCallback.invoke(new ResultUtils(response.code()));
        }
    }
}
