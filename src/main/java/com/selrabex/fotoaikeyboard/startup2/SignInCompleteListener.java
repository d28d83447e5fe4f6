/*
 * Reads the shared SignInManager state: the activity, firebaseAuth through getValue(), the dialog
 * held as credentialManager, and the callback. On success it takes the user from
 * FirebaseAuth.getCurrentUser() rather than from the task result, shows the dialog and passes the
 * user's profile to GoogleLoginAction. On failure it only shows a toast and reports false, leaving
 * the dialog as it is.
 */
package com.selrabex.fotoaikeyboard.startup2;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import com.foto.ai.keyboard.R;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.selrabex.fotoaikeyboard.share.ThemeDownloadHelper;
import com.selrabex.fotoaikeyboard.tasks.GoogleLoginAction;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.ui.ToastUtils;

import kotlin.jvm.functions.Function1;

/**
 * The Firebase sign-in result of SignInManager.handleCredential (the SignInManager branch of the
 * merged callbacks.SwitchingCallback): with a signed-in user, the account's name, email and photo
 * go to users/loginUser (tasks.GoogleLoginAction, deferred on the main thread) under the progress dialog,
 * and SignInResultLambda hands the server's answer on; otherwise a toast and false.
 */
public final class SignInCompleteListener implements OnCompleteListener<AuthResult> {
    private final SignInManager manager;

    public SignInCompleteListener(SignInManager manager) {
        this.manager = manager;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        FragmentActivity activity = manager.activity;
        FirebaseUser user = ((FirebaseAuth) manager.firebaseAuth.getValue()).getCurrentUser();
        // A successful task whose current user is null takes the failure branch as well.
        if (task.isSuccessful() && user != null) {
            // The progress dialog cannot be cancelled; SignInResultLambda dismisses it. (The merged
            // original showed it on failure too, where nothing dismissed it.)
            Dialog dialog = manager.credentialManager;
            // Showing a dialog for a finishing activity fails with a window token error, so the
            // show is skipped then; the login request still goes out.
            if (!activity.isFinishing() && dialog != null) {
                dialog.show();
            }
            String name = StringUtils.orDefault(user.getDisplayName(), "");
            String email = StringUtils.orDefault(user.getEmail(), "");
            // A missing photo is sent as the text "null", as before.
            String photo = StringUtils.orDefault(String.valueOf(user.getPhotoUrl()), "");
            // SignInResultLambda wraps the same manager, so it reaches the same dialog and
            // callback this listener used.
            Function1 onSynced = new SignInResultLambda(manager);
            ThemeDownloadHelper.deferOnMainThread(new GoogleLoginAction(activity, email, name, photo, true, onSynced));
        } else {
            ToastUtils.showToast(activity, activity.getString(R.string.authentication_failed_please_try_again));
            // The value is passed boxed because callback is a raw Function1 that takes an Object.
            manager.callback.invoke(Boolean.FALSE);
        }
    }
}
