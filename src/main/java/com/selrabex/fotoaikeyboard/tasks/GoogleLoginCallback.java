/*
 * Handles the outcome of the login request. A transport failure is logged with its elapsed time
 * and passed to the caller as a Kotlin Result failure. For a premium user whose HTTP code
 * NetworkUtilsKt.isNotAcceptable flags, the app logs out and restarts and the caller's callback is
 * not invoked. Otherwise, if the body has status TRUE, the token goes to DeviceInfo and the user
 * id, email, picture and name to PreferenceStore2. The callback then receives the HTTP code
 * whether or not anything was stored.
 */
package com.selrabex.fotoaikeyboard.tasks;

import android.content.Context;

import com.example.basemodule.di.GoogleLoginModelResponse;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.tree.ViewUtil;
import com.selrabex.fotoaikeyboard.resources.ResourceUtils;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.misc.NetworkUtilsKt;
import kotlin.ResultKt;
import com.selrabex.fotoaikeyboard.core.ResultUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.device.DeviceInfo;

import java.util.LinkedHashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class GoogleLoginCallback implements Callback {
    public final boolean premiumUser;
    public final Context context;
    public final String email;
    public final String profilePicture;
    public final String name;
    public final Function1 callback;
    /**
     * System.nanoTime value from GoogleLoginAction; only the failure path reads it.
     */
    public final long startTime;

    public GoogleLoginCallback(boolean premiumUser, Context context, String email, String profilePicture, String name, Function1 callback, long startTime) {
        this.premiumUser = premiumUser;
        this.context = context;
        this.email = email;
        this.profilePicture = profilePicture;
        this.name = name;
        this.callback = callback;
        this.startTime = startTime;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        ViewUtil.logApiFailure(this.context, R.string.api_generate_google_token, this.startTime, t);
        // The failure is wrapped as a Kotlin Result inside ResultUtils, while a received response
        // passes a bare int code, so the caller must tell the two apart.
        this.callback.invoke(new ResultUtils(ResultKt.createFailure(t)));
    }

    @Override
    public void onResponse(Call call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // Only premium users are checked here; a non-premium user with the same code goes through
        // normal handling below.
        if (this.premiumUser && NetworkUtilsKt.isNotAcceptable(response.code())) {
            AppUtilsKt.logoutAndRestart(this.context);
        } else {
            if (response.isSuccessful() && response.body() != null) {
                GoogleLoginModelResponse body = (GoogleLoginModelResponse) response.body();
                // areEqual against Boolean.TRUE treats a null status like false, so nothing is
                // stored.
                if (body != null && Intrinsics.areEqual(body.getStatus(), Boolean.TRUE)) {
                    Context context = this.context;
                    GoogleLoginModelResponse bodyToken = (GoogleLoginModelResponse) response.body();
                    // A null token becomes the text "null" through String.valueOf and is saved as
                    // such; the user id below is converted the same way.
                    DeviceInfo.saveToken(context, String.valueOf(bodyToken != null ? bodyToken.getToken() : null));
                    GoogleLoginModelResponse bodyUser = (GoogleLoginModelResponse) response.body();
                    String userId = String.valueOf(bodyUser != null ? bodyUser.getUserId() : null);
                    Context ctx = this.context;
                    LinkedHashMap mapSetId = PreferenceStore2.cache;
                    // write takes the value first and the key second; each key is read from a
                    // string resource.
                    PreferenceStore2.write(userId, ResourceUtils.getString(ctx, R.string.main_user_id));
                    String email = this.email;
                    // If email is null this throws, after the token and user id are already saved,
                    // and the callback below is never reached; the picture and name checks behave
                    // the same.
                    Intrinsics.checkNotNullParameter(email, "value");
                    Context ctxEmail = this.context;
                    PreferenceStore2.write(email, ResourceUtils.getString(ctxEmail, R.string.google_login_email_id));
                    String profilePicture = this.profilePicture;
                    Intrinsics.checkNotNullParameter(profilePicture, "value");
                    Context ctxPic = this.context;
                    PreferenceStore2.write(profilePicture, ResourceUtils.getString(ctxPic, R.string.google_login_profile_picture));
                    String name = this.name;
                    Intrinsics.checkNotNullParameter(name, "value");
                    Context ctxName = this.context;
                    PreferenceStore2.write(name, ResourceUtils.getString(ctxName, R.string.google_login_name));
                }
            }
            // Any received response ends here, including non-2xx codes and status false, so the
            // caller must judge success from the code itself.
            this.callback.invoke(new ResultUtils(response.code()));
        }
    }
}
