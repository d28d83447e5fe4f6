/*
 * Wraps WordManipulation.initAllEmojiData as a two-argument coroutine body so emoji data can be
 * set up on a coroutine scope. invoke gets a new instance from create, bound to the given
 * continuation, and runs its body once, synchronously.
 */
package com.selrabex.fotoaikeyboard.prediction;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import com.selrabex.wordmanipulatelibs.WordManipulation;

public final class EmojiDataInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WordManipulation this$0;

    public EmojiDataInitializer(WordManipulation wordManipulation, Continuation continuation) {
        super(2, continuation);
        this.this$0 = wordManipulation;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EmojiDataInitializer(this.this$0, continuation);
    }

    /**
     * The scope is cast to CoroutineScope but not kept; an argument that isn't a scope fails the
     * cast.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        EmojiDataInitializer emojiDataInitializer = (EmojiDataInitializer) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        emojiDataInitializer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the incoming result holds a failure, its exception is thrown and initAllEmojiData is
        // not called.
        ResultKt.throwOnFailure(obj);
        this.this$0.initAllEmojiData();
        return Unit.INSTANCE;
    }
}
