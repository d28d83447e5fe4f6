/*
 * Runs one of three deferred jobs chosen by kind, all through run, with invoke returning Unit.
 * Kind 0 builds a Retrofit service for the configured base URL and enqueues a user fetch whose
 * reply goes to TokenCallback. Kind 1 checks connectivity and then posts a Google login action,
 * posts a kind-0 fetch when there is no device id, or reports an UnknownHostException failure. Any
 * other kind applies a DIY activity's pending key, style and effect changes when isDiy is set,
 * then hides the keyboard through TaskRunner.
 */
package com.selrabex.fotoaikeyboard.tasks;

import android.content.Context;

import com.foto.ai.keyboard.R;
import com.selrabex.diy.presentation.diy.ui.DIYActivity;
import com.selrabex.diy.presentation.key.model.KeyModel;
import com.selrabex.fotoaikeyboard.device.DeviceInfo;
import kotlin.Result;
import com.selrabex.fotoaikeyboard.core.ResultUtils;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.diy.WindowLambda;
import com.selrabex.fotoaikeyboard.download2.TaskRunner;
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.logging.AppLogger;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import kotlin.ResultKt;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.fotoaikeyboard.share.ThemeDownloadHelper;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.tree.CommonUtils;
import com.selrabex.fotoaikeyboard.util.ColorUtil;

import java.net.UnknownHostException;
import java.util.LinkedHashMap;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class DeferredAction extends Lambda implements Function0 {
    public final int kind;
    public final Context context;
    public final boolean isDiy;
    /**
     * A Function1 callback for the first constructor, or a Ref.ObjectRef holding the KeyModel for
     * the DIY one; run casts it according to kind.
     */
    public final Object payload;

    public DeferredAction(Context context, boolean isDiy, Function1 callback, int kind) {
        super(0);
        this.kind = kind;
        this.context = context;
        this.isDiy = isDiy;
        this.payload = callback;
    }

    /**
     * Always kind 2, and the context must be a DIYActivity because the default branch of run casts
     * it unconditionally.
     */
    public DeferredAction(boolean isDiy, DIYActivity activity, Ref.ObjectRef model) {
        super(0);
        this.kind = 2;
        this.isDiy = isDiy;
        this.context = activity;
        this.payload = model;
    }

    public final void run() {
        int kind = this.kind;
        boolean isDiy = this.isDiy;
        Object data = payload;
        Context context = this.context;
        switch (kind) {
            case 0:
                final long startTime = System.nanoTime();
                OkHttpClient client = ApiClients.createDefaultClient();
                // The URL comes from the logger config value combined with the remote-config base
                // URL by StringUtils.orDefault.
                final String baseUrl = StringUtils.orDefault(AppLogger.getConfig().baseUrlValue, RemoteConfigManager.getInstance().getBaseUrl());
                // With an empty URL no service is built and run returns without calling the
                // callback, so the caller hears nothing from this path.
                final ApiService service = StringUtils.isNotEmpty(baseUrl) ? (ApiService) new Retrofit.Builder().baseUrl(CommonUtils.toBaseUrl(baseUrl)).client(client).addConverterFactory(GsonConverterFactory.create()).build().create(ApiService.class) : null;
                if (service != null) {
                    // The request parameters are built from the device's Android id; enqueue runs
                    // the call asynchronously and gives TokenCallback the flag, context, callback
                    // and the nanoTime taken before the client was built.
                    Call call = service.fetchUser(com.selrabex.fotoaikeyboard.builders2.ColorUtil.buildDeviceParams(AppUtilsKt.getAndroidId(context)));
                    if (call != null) {
                        call.enqueue(new TokenCallback(isDiy, context, (Function1) data, startTime));
                    }
                    return;
                }
                return;
            case 1:
                if (AppUtilsKt.isNetworkConnected(context)) {
                    // A non-empty device id leads to the login action; an empty one falls back to
                    // posting a kind-0 fetch that reuses the same callback and flag.
                    if (StringUtils.isNotEmpty(DeviceInfo.getDeviceId(context))) {
                        final String email = DeviceInfo.getUserEmail(context);
                        final String userName = DeviceInfo.getUserName(context);
                        LinkedHashMap cache = PreferenceStore2.cache;
                        // Reads the stored profile picture under a key taken from a string
                        // resource, with an empty string as the default.
                        final String userProfile = (String) PreferenceStore2.getOrLoad("", ResourceUtils.getString(context, R.string.google_login_profile_picture));
                        final boolean isHome = isDiy;
                        final Function1 callback = (Function1) data;
                        Intrinsics.checkNotNullParameter(email, "userEmailId");
                        Intrinsics.checkNotNullParameter(userName, "userName");
                        Intrinsics.checkNotNullParameter(userProfile, "userProfile");
                        Intrinsics.checkNotNullParameter(callback, "callback");
                        ThemeDownloadHelper.postToMainThread(new GoogleLoginAction(context, email, userName, userProfile, isHome, callback));
                    } else {
                        final Function1 callback2 = (Function1) data;
                        ThemeDownloadHelper.postToMainThread(new DeferredAction(context, isDiy, callback2, 0));
                    }
                } else {
                    Function1 callback3 = (Function1) data;
                    // Without a network the failure is delivered at once on the calling thread,
                    // wrapped in ResultUtils as receivers such as PremiumCallback expect.
                    Object failure = ResultKt.createFailure(new UnknownHostException());
                    callback3.invoke(new ResultUtils(failure));
                }
                return;
            default:
                // isDiy only gates the three updates; the cast and the keyboard-hide step below
                // run either way, so the context must be a DIYActivity for this branch.
                if (isDiy) {
                    DIYActivity diyActivity = (DIYActivity) context;
                    if (diyActivity.keyChanged) {
                        // The KeyModel is read from the ObjectRef's element at run time, so a
                        // value set after construction is the one applied.
                        diyActivity.updateKey(diyActivity.keyPreview, (KeyModel) ((Ref.ObjectRef) data).element);
                    }
                    if (diyActivity.styleChanged) {
                        diyActivity.updateStyle(diyActivity.styleTarget);
                    }
                    if (diyActivity.effectChanged) {
                        diyActivity.updateEffect(diyActivity.effectTarget);
                    }
                }
                DIYActivity activity = (DIYActivity) context;
                String string = activity.getString(R.string.OnTextAnimation);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                TaskRunner.execute(activity, string, WindowLambda.HIDE_KEYBOARD);
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                run();
                return unit;

            case 1:
                run();
                return unit;

            default:
                run();
                return unit;
        }
    }
}
