/*
 * Single-argument callback bound to an activity, with behaviour chosen by the mode passed to the
 * constructor. The error mode turns a Throwable into a logged or toasted message and can chain
 * into the other modes. A 401 posts a new mode-1 handler, and a 406 may log the user out. Every
 * path returns Unit.
 */
package com.selrabex.fotoaikeyboard.base;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.ui.ToastUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.google.gson.JsonParseException;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.app.AppConfig;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.share.ThemeDownloadHelper;
import com.selrabex.fotoaikeyboard.tasks.DeferredAction;

import retrofit2.HttpException;

// mode 0: show a message by resource id; mode 1: re-init views; otherwise: handle a request error
public final class ErrorHandler extends Lambda implements Function1 {

    public final int mode;

    public final BaseActivity fragment;

    public ErrorHandler(BaseActivity baseFragment, int i) {
        super(1);
        this.mode = i;
        this.fragment = baseFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        BaseActivity baseFragment = this.fragment;
        switch (i) {
            case 0:
                // The argument must be a non-null Integer resource id, and a null fails the
                // checkNotNull call with an exception.
                Integer num = (Integer) obj;
                Intrinsics.checkNotNull(num);
                ToastUtils.showToastRes(baseFragment, num);
                return unit;
            case 1:
                // The argument is ignored. This is the branch that the deferred action queued for
                // a 401 ends up running.
                Object result = obj;
                baseFragment.initViews();
                return unit;
            default:
                Throwable error = (Throwable) obj;
                // The progress dialog is dismissed for every call in this mode, including a null
                // error, before the error is classified.
                baseFragment.dismissDialog();
                if (error != null) {
                    if (error instanceof HttpException) {
                        // Only 400, 401, 403, 406 and 500 produce a message. Any other status
                        // falls to the default branch and produces no message.
                        switch (((HttpException) error).code()) {
                            case 400:
                                String string = baseFragment.getString(R.string.exception_error_bad_request);
                                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                BaseActivity.logError(string);
                                break;
                            case 401:
                                String string2 = baseFragment.getString(R.string.exception_error_unauthorized);
                                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                                BaseActivity.logError(string2);
                                // After logging, a mode-1 handler is wrapped in a DeferredAction
                                // and posted to the main thread, so a 401 ends with initViews
                                // being called on the same activity.
                                ErrorHandler retryHandler = new ErrorHandler(baseFragment, 1);
                                ThemeDownloadHelper.postToMainThread(new DeferredAction(baseFragment, true, retryHandler, 1));
                                break;
                            case 403:
                                String string3 = baseFragment.getString(R.string.exception_error_forbidden);
                                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                                BaseActivity.logError(string3);
                                break;
                            case 406:
                                String string4 = baseFragment.getString(R.string.exception_http_not_acceptable);
                                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                                ToastUtils.showToast(baseFragment, string4);
                                // The not-acceptable toast always shows. Logout and restart follow
                                // only when AppConfig holds a user id.
                                if (AppConfig.getInstance().userId != null) {
                                    AppUtilsKt.logoutAndRestart(baseFragment);
                                    break;
                                }
                                break;
                            case 500:
                                String string5 = baseFragment.getString(R.string.exception_error_server);
                                Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                                BaseActivity.logError(string5);
                                break;
                            default:
                                ((HttpException) error).getLocalizedMessage();
                                break;
                        }
                    } else if (error instanceof JsonParseException) {
                        // Malformed JSON logs the unparceble message. Any other Throwable type
                        // only gets the dialog dismissed.
                        String string6 = baseFragment.getString(R.string.exception_error_unparceble);
                        Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                        BaseActivity.logError(string6);
                    }
                }
                return unit;
        }
    }
}
