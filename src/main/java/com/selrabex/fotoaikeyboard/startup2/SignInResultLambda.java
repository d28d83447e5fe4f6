/*
 * Turns the wrapped answer of the sign-in request into a boolean for the manager's callback, after
 * first closing the dialog the manager holds. The manager's activity, dialog and callback are read
 * when the answer arrives, not when this object is built, so the manager must have set them before
 * the request completes.
 */
package com.selrabex.fotoaikeyboard.startup2;

import android.app.Dialog;

import com.selrabex.fotoaikeyboard.core.ResultUtils;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The users/loginUser answer for SignInManager (callbacks2.DispatchLambda kind 21): dismisses the
 * progress dialog, then calls the sign-in callback with true for HTTP 200 and false for a failed
 * call; any other code calls neither.
 */
public final class SignInResultLambda implements Function1<Object, Unit> {
    private final SignInManager manager;

    public SignInResultLambda(SignInManager manager) {
        this.manager = manager;
    }

    @Override
    public Unit invoke(Object input) {
        // value is either the HTTP status code as a Number or a Result.Failure. For example, 200
        // reports true, while 401 is neither a failure nor 200 and so reports nothing.
        Object value = ((ResultUtils) input).value;
        // The dialog is touched only while the activity is not finishing, so an answer that
        // arrives after the screen closes leaves its window alone.
        if (!manager.activity.isFinishing()) {
            Dialog dialog = manager.credentialManager;
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        Function1 callback = manager.callback;
        if (!(value instanceof Result.Failure)) {
            if (((Number) value).intValue() == 200) {
                // The merged original also launched a signin.SignInSuccessTask(manager) on the main
                // scope here; that class is not in the tree.
                callback.invoke(Boolean.TRUE);
            }
        }
        // A failure wrapped in Result skips the 200 branch above and reaches this check, which
        // reports false.
        if (ResultUtils.exceptionOrNull(value) != null) {
            callback.invoke(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
