/*
 * Either reports the current subscription state to the server or checks whether the stored JWT
 * access token has expired, both answering through the caller's Function1. invoke dispatches
 * synchronously on mode. The purchase path enqueues a Retrofit call whose reply is handled by
 * FaceSwapCallback, given the same callback and context, a start time and the constant 2. The
 * token path calls the callback synchronously with a Boolean, true meaning no usable unexpired
 * token.
 */
package com.selrabex.fotoaikeyboard.tasks;

import android.content.Context;

import com.auth0.android.jwt.JWT;
import com.example.basemodule.di.ResponseStatus;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.tree.ViewUtil;
import com.selrabex.fotoaikeyboard.avatar2.FaceSwapCallback;
import com.selrabex.fotoaikeyboard.resources.ResourceUtils;
import java.util.Date;
import com.selrabex.fotoaikeyboard.device.DeviceInfo;
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigManager;
import com.selrabex.fotoaikeyboard.app.AppConfig;
import com.selrabex.fotoaikeyboard.logging.AppLogger;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.builders2.ColorUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;
import java.util.LinkedHashMap;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class TokenExpiryCheckAction extends Lambda implements Function0 {
    /**
     * Only 0 is singled out; every other value, negatives included, runs the token check.
     */
    public final int mode;
    public final Context context;
    public final Function1 callback;

    public TokenExpiryCheckAction(int mode, Context context, Function1 callback) {
        super(0);
        this.mode = mode;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        // Mode 0 reports the premium purchase to the server; any other mode checks the stored access token
        switch (this.mode) {
            case 0:
                invoke0();
                break;
            default:
                invoke1();
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Sends the subscription flag; the callback is invoked later by FaceSwapCallback, or never if
     * no request is sent.
     */
    private void invoke0() {
        Context context = this.context;
        long startTime = System.nanoTime();

        LinkedHashMap map = PreferenceStore2.cache;
        // The preference is written before the URL is resolved, so it is set even when no request
        // is sent.
        PreferenceStore2.write("test", ResourceUtils.getString(context, R.string.pref_key_premium_user_api_init));

        // Uses buildUserParams rather than the device-parameter builder used for login, keyed by
        // the same Android ID.
        HashMap<String, Object> params = ColorUtil.buildUserParams(AppUtilsKt.getAndroidId(context));
        // isSubscribed is read once here; a later change of subscription is not reflected in this
        // request.
        params.put(context.getString(R.string.api_key_is_purchase), AppUtilsKt.isSubscribed(context));

        OkHttpClient client = ApiClients.createDefaultClient();
        String baseUrl = StringUtils.resolveUrl(AppLogger.getConfig().baseUrlValue, RemoteConfigManager.getInstance().getBaseUrl());

        ApiService api = null;
        // As in the login action, an empty base URL means no request is made and the callback is
        // never invoked.
        if (StringUtils.isNotEmpty(baseUrl)) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(ViewUtil.ensureTrailingSlash(baseUrl))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            api = retrofit.create(ApiService.class);
        }

        if (api != null) {
            Call<ResponseStatus> call = api.purchasePremium(params);
            if (call != null) {
                // The final argument 2 is passed unchanged to FaceSwapCallback, whose code decides
                // what it selects.
                call.enqueue(new FaceSwapCallback(this.callback, context, startTime, 2));
            }
        }
    }

    /**
     * Passes true to callback whenever there is no usable token: no context, nothing stored, or a
     * token that fails to parse. Otherwise it passes whether the parsed token has expired.
     */
    private void invoke1() {
        Context context = this.context;
        Function1 callback = this.callback;
        // Starting from an empty string lets a null context and a null stored token both fall into
        // the else branch, giving true.
        String currentToken = "";
        if (context != null) {
            String storedToken = DeviceInfo.getStoredToken(context);
            if (storedToken != null) currentToken = storedToken;
        }
        // The token is a credential, so only whether one is stored gets logged
        AppLogger.logDebug("AccessToken", "current Token: " + (currentToken.isEmpty() ? "<empty>" : "<redacted>"));
        try {
            if (StringUtils.isNotEmpty(currentToken)) {
                // The JWT constructor throws on text it cannot decode; the catch below then
                // reports the token as expired.
                JWT jwt = new JWT(currentToken);
                Date exp = jwt.getClaim("exp").asDate();
                // A token without an "exp" claim is still checked; the log line then shows null.
                AppLogger.logDebug("AccessToken", "Expiry Time: " + exp);
                // isExpired with zero leeway compares the claims with the current time exactly; in
                // this library a token lacking an exp claim is not treated as expired.
                callback.invoke(jwt.isExpired(0));
            } else {
                callback.invoke(true);
            }
        } catch (Exception e) {
            AppLogger.logError("AccessToken", "Expiry Time: " + e.getMessage());
            // Any exception in the try block ends here, and its message is logged under the same
            // Expiry Time label before reporting true.
            callback.invoke(true);
        }
    }
}
