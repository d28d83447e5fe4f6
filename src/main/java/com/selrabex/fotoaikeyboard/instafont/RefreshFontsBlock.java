/*
 * A suspend lambda that never suspends: invoke creates a fresh copy for the given continuation and
 * runs its body at once. The body calls the stored Function0 if there is one and completes with
 * Unit. The scope passed to create is not kept.
 */
package com.selrabex.fotoaikeyboard.instafont;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Runs after a font was stored: hands on to the listener so the font lists load again. */
public final class RefreshFontsBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 listener;

    public RefreshFontsBlock(Function0 listener, Continuation continuation) {
        super(2, continuation);
        this.listener = listener;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshFontsBlock(this.listener, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshFontsBlock) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // With a null listener, the block finishes having done nothing.
        if (this.listener != null) {
            this.listener.invoke();
        }
        return Unit.INSTANCE;
    }
}
