/*
 * Runs WordManipulation.readDictionarySymSpell on the file path captured at construction, packaged
 * as a two-argument coroutine body. create copies the engine and path into a new instance tied to
 * the given continuation. invoke makes that copy and executes its body at once, returning Unit.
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

public final class SymSpellFileLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WordManipulation this$0;
    public final String $filePath;

    public SymSpellFileLoader(WordManipulation wordManipulation, String str, Continuation continuation) {
        super(2, continuation);
        this.this$0 = wordManipulation;
        this.$filePath = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SymSpellFileLoader(this.this$0, this.$filePath, continuation);
    }

    /**
     * The scope argument only passes a cast; the loader does not use it.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        SymSpellFileLoader symSpellFileLoader = (SymSpellFileLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        symSpellFileLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is thrown before the path is read, so readDictionarySymSpell
        // runs only on success.
        ResultKt.throwOnFailure(obj);
        String str = this.$filePath;
        this.this$0.readDictionarySymSpell(str);
        return Unit.INSTANCE;
    }
}
