/*
 * Carries a premium check and its follow-ups through one Function1 whose kind chooses the
 * handling. Kind 1 takes a Boolean: when true it wraps the callback in a kind-0 instance and posts
 * a kind-1 DeferredAction, otherwise it posts a TokenExpiryCheckAction. Kind 0 turns the
 * ResultUtils reply into false or a TokenExpiryCheckAction. Other kinds expect a File result and
 * invoke the callback from an IO coroutine.
 */
package com.selrabex.fotoaikeyboard.tasks;

import android.content.Context;

import com.selrabex.fotoaikeyboard.paywall.NoOpCallback;
import kotlin.Result;
import com.selrabex.fotoaikeyboard.core.ResultUtils;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.misc.NetworkUtilsKt;
import kotlinx.coroutines.CoroutineScopeKt;
import com.selrabex.fotoaikeyboard.share.ThemeDownloadHelper;
import com.selrabex.fotoaikeyboard.toast.ToastUtils;

import java.io.File;

public final class PremiumCallback extends Lambda implements Function1 {
    public final int kind;
    public final Function1 callback;
    public final Context context;

    public PremiumCallback(int kind, Context context, Function1 callback) {
        super(1);
        this.kind = kind;
        this.callback = callback;
        this.context = context;
    }

    /**
     * Kind 1 with NoOpCallback as the callback, so the chain's final answer is dropped.
     */
    public PremiumCallback(Context context) {
        super(1);
        NoOpCallback noOpCallback = NoOpCallback.INSTANCE;
        this.kind = 1;
        this.context = context;
        this.callback = noOpCallback;
    }

    public final void handleResult(Object value) {
        int kind = this.kind;
        Context context = this.context;
        Function1 callback = this.callback;
        switch (kind) {
            case 0:
                // A success carries an Int status code: a code matching isNotAcceptable or equal
                // to 401 yields false, and any other hands off to TokenExpiryCheckAction; a
                // failure skips this block and is answered false just below.
                if (!(value instanceof Result.Failure)) {
                    int statusCode = ((Number) value).intValue();
                    if (NetworkUtilsKt.isNotAcceptable(statusCode)) {
                        callback.invoke(Boolean.FALSE);
                    } else if (statusCode == 401) {
                        callback.invoke(Boolean.FALSE);
                    } else {
                        ThemeDownloadHelper.postToMainThread(new TokenExpiryCheckAction(0, context, callback));
                    }
                }
                Throwable exception2 = ResultUtils.exceptionOrNull(value);
                if (exception2 != null) {
                    callback.invoke(Boolean.FALSE);
                }
                return;
            default:
                Throwable exception = ResultUtils.exceptionOrNull(value);
                if (exception == null) {
                    // On success the value is taken to be a File and passed on from an
                    // IO-dispatcher coroutine, not the calling thread.
                    File file = (File) value;
                    CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, null, (scope, continuation) -> callback.invoke(file), 3);
                } else {
                    // String.valueOf makes a null message show as the text null; the callback then
                    // gets null on the IO dispatcher.
                    ToastUtils.show(context, String.valueOf(exception.getMessage()));
                    CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, null, (scope, continuation) -> callback.invoke(null), 3);
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Kind 0 receives the ResultUtils wrapper and handles its raw value; for example,
                // the UnknownHostException failure from a kind-1 DeferredAction without network
                // ends as callback false.
                handleResult(((ResultUtils) value).value);
                return unit;

            case 1:
                boolean premium = ((Boolean) value).booleanValue();
                Function1 callback2 = this.callback;
                Context context = this.context;
                if (premium) {
                    PremiumCallback diyCallback = new PremiumCallback(0, context, callback2);
                    Intrinsics.checkNotNullParameter(context, "mContext");
                    ThemeDownloadHelper.postToMainThread(new DeferredAction(context, false, diyCallback, 1));
                } else {
                    ThemeDownloadHelper.postToMainThread(new TokenExpiryCheckAction(0, context, callback2));
                }
                return unit;

            default:
                handleResult(((ResultUtils) value).value);
                return unit;
        }
    }
}
