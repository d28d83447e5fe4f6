/*
 * Runs as a coroutine body, with no suspension point, that shows the network-connection error
 * toast using the ProfileFragment's context. create copies the fragment into a fresh instance for
 * each continuation, and invoke builds one, runs invokeSuspend directly and returns Unit.
 */
package com.selrabex.fotoaikeyboard.home;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import kotlin.ResultKt;
import com.selrabex.fotoaikeyboard.toast.ToastUtils;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class NetworkErrorLambda extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ProfileFragment fragment;

    public NetworkErrorLambda(ProfileFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new NetworkErrorLambda(fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        NetworkErrorLambda lambda = (NetworkErrorLambda)create((CoroutineScope)scope, (Continuation)completion);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is ignored.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown, so no toast appears in that case.
        ResultKt.throwOnFailure(result);
        ToastUtils.showResource(ContextUtils.ensureContext(fragment.getContext()), R.string.error_network_connection);
        return Unit.INSTANCE;
    }
}
