/*
 * Reads everything before the cursor from an InputConnection, turns it into a string through a
 * DeferredRequest, and hands that string to a callback. invokeSuspend fetches the text and blocks
 * in CoroutineLauncher.runBlocking until DeferredRequest.execute returns. It then launches a
 * SuggestionCallbackJob on CoroutineScopes.mainScope to deliver the result. A null connection,
 * null text or any exception leaves the empty default, so a callback job is still scheduled on
 * every run.
 */
package com.selrabex.fotoaikeyboard.keyboardtasks;

import android.view.inputmethod.InputConnection;

import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import kotlin.ResultKt;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextBeforeCursorJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final InputConnection inputConnection;
    /**
     * Passed to DeferredRequest together with the text; this class does nothing else with it.
     */
    public final boolean useCompletion;

    public TextBeforeCursorJob(InputConnection inputConnection, boolean z, Function1
            function1, Continuation continuation) {
        super(2, continuation);
        this.inputConnection = inputConnection;
        this.useCompletion = z;
        this.callback = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TextBeforeCursorJob(this.inputConnection, this.useCompletion, this.callback,
                continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TextBeforeCursorJob) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String str = "";
        InputConnection inputConnection = this.inputConnection;
        if (inputConnection != null) {
            try {
                // Integer.MAX_VALUE asks for all text before the cursor, and flag 0 asks for plain
                // text without styling spans. A null result skips the request and keeps the empty
                // default.
                if (inputConnection.getTextBeforeCursor(Integer.MAX_VALUE, 0) != null) {
                    String valueOf = String.valueOf(inputConnection.getTextBeforeCursor
                            (Integer.MAX_VALUE, 0));
                    boolean z = this.useCompletion;
                    Lazy tokenizer = KeyboardPrefs.tokenizer;
                    // runBlocking holds the current thread until the request returns, so the
                    // callback is never scheduled before its string exists. The result is cast to
                    // String.
                    str = (String) CoroutineLauncher.runBlocking((scope, continuation) -> new DeferredRequest(valueOf, z)
                            .execute((Continuation) continuation));
                }
            } catch (Exception unused) {
            }
        }
        // Deliver the result (empty on failure) to the callback
        CoroutineLauncher.launch(CoroutineScopes.mainScope, null, null, new SuggestionCallbackJob
                (this.callback, str, null), 3);
        return Unit.INSTANCE;
    }
}
