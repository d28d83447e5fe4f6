/*
 * Coroutine body that runs connectAction on the launching scope, then launches queryAction as a
 * separate coroutine on mainScope through InvokeContinuation. The body never suspends. The second
 * launch does not wait for anything connectAction may have started in the background, only for it
 * to return.
 */
package com.selrabex.fotoaikeyboard.coroutines;

import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ConnectAndQuery extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 connectAction;
    public final Function0 queryAction;

    public ConnectAndQuery(final Function0 function0, final Function0 function1, final Continuation continuation) {
        super(2, continuation);
        this.connectAction = function0;
        this.queryAction = function1;
    }

    @Override
    public final Continuation create(final Object context, final Continuation continuation) {
        // Coroutine machinery needs a fresh instance per run, so both actions are copied into a
        // new one bound to the given continuation.
        return new ConnectAndQuery(this.connectAction, this.queryAction, continuation);
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(final Object p1, final Object p2) {
        ConnectAndQuery lambda = (ConnectAndQuery) this.create(((CoroutineScope)p1), ((Continuation)p2));
        Unit unit = Unit.INSTANCE;
        // Runs the body at once, in the current call, with Unit as the resume value.
        lambda.invokeSuspend(unit);
        return unit;
    }

    // Runs the first action, then launches the second one on the io scope
    @Override
    public final Object invokeSuspend(final Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        this.connectAction.invoke();
        Function0 action = this.queryAction;
        InvokeContinuation continuation = new InvokeContinuation(action, null);
        // queryAction runs on the main dispatcher, and only after connectAction has returned on
        // this coroutine.
        CoroutineLauncher.launch(CoroutineScopes.mainScope, null, null, continuation, 3);
        return Unit.INSTANCE;
    }
}
