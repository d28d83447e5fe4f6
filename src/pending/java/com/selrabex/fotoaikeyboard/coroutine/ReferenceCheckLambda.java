/*
 * Two-argument suspend lambda that tests whether a given Reference is the same instance as the
 * captured subject. It never suspends and returns a Boolean.
 */
package com.selrabex.fotoaikeyboard.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ReferenceCheckLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Reference subject;
    public Object value;

    public ReferenceCheckLambda(Reference reference, Continuation continuation) {
        super(2, continuation);
        this.subject = reference;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call gets a fresh instance, so the captured subject is shared while the checked
        // value belongs to that call only.
        ReferenceCheckLambda lambda = new ReferenceCheckLambda(this.subject, continuation);
        lambda.value = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to Reference, so any other type throws ClassCastException
        // before the check runs.
        return ((ReferenceCheckLambda) create((Reference) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result holds a failure; otherwise the input is ignored.
        ResultKt.throwOnFailure(obj);
        Reference current = (Reference) this.value;
        // The comparison is by identity, so an equal but distinct Reference yields false.
        Reference reference = this.subject;
        // True when the value is the subject itself, unless the subject is a terminal or empty reference
        return Boolean.valueOf(!(reference instanceof TerminalReference) && !(reference instanceof EmptyReference) && current == reference);
    }
}
