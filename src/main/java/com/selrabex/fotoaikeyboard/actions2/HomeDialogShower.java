/*
 * Coroutine body that replaces the activity's paywall dialog: any dialog already held in
 * paywallDialog is dismissed, then a new ModalDialog wired to a HomeLaunchTask built with argument
 * 2 is stored in that field and shown.
 */
package com.selrabex.fotoaikeyboard.actions2;

import android.app.Dialog;

import com.selrabex.fotoaikeyboard.activity.HomeActivity;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.dialog2.ModalDialog;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class HomeDialogShower extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeActivity activity;

    public HomeDialogShower(HomeActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HomeDialogShower(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HomeDialogShower) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        HomeActivity homeActivity = this.activity;
        // Dismissing before the field is overwritten matters: otherwise a dialog still on screen
        // would lose its only reference here and stay visible.
        Dialog dialog = homeActivity.paywallDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        homeActivity.paywallDialog = new ModalDialog(homeActivity, new HomeLaunchTask(homeActivity, 2), 0);
        // The field is read back and null-checked before show, to match the activity's nullable
        // field.
        Dialog dialog2 = homeActivity.paywallDialog;
        if (dialog2 != null) {
            dialog2.show();
        }
        return Unit.INSTANCE;
    }
}
