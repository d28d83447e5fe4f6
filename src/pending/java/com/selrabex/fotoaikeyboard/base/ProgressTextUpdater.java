/*
 * Coroutine body that writes a message into an activity's progress dialog and shows the dialog.
 * The message and activity are captured at construction, and create copies them into each fresh
 * instance that invoke runs at once. It never suspends, and because it touches views it must run
 * on a main-thread dispatcher.
 */
package com.selrabex.fotoaikeyboard.base;

import android.app.Dialog;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.ResultKt;

public final class ProgressTextUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String message;

    public final BaseActivity activity;

    public ProgressTextUpdater(String str, BaseActivity baseActivity, Continuation continuation) {
        super(2, continuation);
        this.message = str;
        this.activity = baseActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProgressTextUpdater(this.message, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProgressTextUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The text is set before show, so the dialog appears with the new message already in
        // place. A null progressDialog skips this step.
        CredentialManager credentialManager = this.activity.progressDialog;
        if (credentialManager != null) {
            ((AppCompatTextView) credentialManager.binding.image).setText(this.message);
        }
        // The field is read again here, so a null dialog simply means nothing is shown.
        Dialog dialog = this.activity.progressDialog;
        if (dialog != null) {
            dialog.show();
        }
        return Unit.INSTANCE;
    }
}
