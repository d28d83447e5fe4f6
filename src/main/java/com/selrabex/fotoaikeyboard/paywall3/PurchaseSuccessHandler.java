/*
 * A suspend lambda that does all its work in invokeSuspend without suspending. create copies the
 * activity into a fresh instance for the given continuation, and invoke builds one and runs it. It
 * starts HomeActivity from the application context, then asks the paywall to finish on its UI
 * thread.
 */
package com.selrabex.fotoaikeyboard.paywall3;

import android.content.Intent;

import com.example.basemodule.payWall.activity.PaywallActivity;
import com.selrabex.fotoaikeyboard.MyApp;
import com.selrabex.fotoaikeyboard.activity.HomeActivity;
import com.selrabex.fotoaikeyboard.app.AppHolder;
import com.selrabex.fotoaikeyboard.startup.AppInitLambda;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body run after a successful purchase on the paywall (the billing listener has already
 * stored the premium state): the home screen is opened anew with the paywall-success flag, which
 * makes it show the premium dialog, and the paywall closes.
 */
public final class PurchaseSuccessHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PaywallActivity activity;

    public PurchaseSuccessHandler(PaywallActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PurchaseSuccessHandler(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PurchaseSuccessHandler) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The intent is started from the application, not the paywall. With no application
        // instance, home is not opened, but the paywall still finishes.
        MyApp app = (MyApp) AppHolder.instance;
        if (app != null) {
            Intent intent = new Intent(app, HomeActivity.class);
            // AppInitLambda kind 1 receives the intent before startActivity, so whatever it puts
            // into the intent travels with the launch.
            new AppInitLambda(app, 1).invoke(intent);
            app.startActivity(intent);
        }
        // The coroutine may run off the main thread, so finish is handed to the UI thread. It runs
        // after startActivity has been called.
        activity.runOnUiThread(activity::finish);
        return Unit.INSTANCE;
    }
}
