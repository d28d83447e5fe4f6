/*
 * Wraps a call to WordManipulation.readDictionaryRadixTrie as a two-argument coroutine body, so
 * the reading can be launched on a coroutine scope. create makes a fresh instance with the same
 * engine and path, bound to the given continuation. invoke builds one through create and runs its
 * body straight away.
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

public final class DictionaryRadixTrieReader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WordManipulation this$0;
    public final String $filePath;

    public DictionaryRadixTrieReader(WordManipulation wordManipulation, String str, Continuation continuation) {
        super(2, continuation);
        this.this$0 = wordManipulation;
        this.$filePath = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DictionaryRadixTrieReader(this.this$0, this.$filePath, continuation);
    }

    /**
     * The scope argument is only cast and never stored; the body's return value is ignored and
     * Unit is returned.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        DictionaryRadixTrieReader dictionaryRadixTrieReader = (DictionaryRadixTrieReader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        dictionaryRadixTrieReader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here before any reading starts.
        ResultKt.throwOnFailure(obj);
        String str = this.$filePath;
        this.this$0.readDictionaryRadixTrie(str);
        return Unit.INSTANCE;
    }
}
