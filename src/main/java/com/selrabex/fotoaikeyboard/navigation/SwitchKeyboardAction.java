/*
 * A suspend lambda in the shape the Kotlin coroutine runtime expects. create copies the captured
 * values into a fresh instance bound to a continuation, and invoke builds that instance and runs
 * invokeSuspend at once. The body never suspends: it returns Unit after posting the picker.
 */
package com.selrabex.fotoaikeyboard.navigation;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.inputmethod.InputMethodManager;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body for a redirect to "switch keyboard": opens the system input method picker (on
 * the main thread) so the user can select this keyboard.
 */
public final class SwitchKeyboardAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean isSubscribed;
    public final Activity activity;

    public SwitchKeyboardAction(boolean isSubscribed, Activity activity, Continuation continuation) {
        super(2, continuation);
        this.isSubscribed = isSubscribed;
        this.activity = activity;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        return new SwitchKeyboardAction(isSubscribed, activity, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((SwitchKeyboardAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure. With the Unit that invoke passes,
        // execution simply continues.
        ResultKt.throwOnFailure(result);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The coroutine may run off the main thread, so the picker call is posted to the main
            // looper. It runs after invokeSuspend has returned, and a null service means no
            // picker.
            new Handler(Looper.getMainLooper()).post(imm::showInputMethodPicker);
        }
        return Unit.INSTANCE;
    }
}
