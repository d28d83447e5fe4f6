/*
 * Coroutine body that returns the current list from a StickerPackAdapter's differ, either as a
 * fresh ArrayList copy or as the differ's own list, depending on copyList. create builds a new
 * instance for each run, invoke chains create and invokeSuspend, and the body finishes in one step
 * without suspending.
 */
package com.selrabex.fotoaikeyboard.adapters;

import com.selrabex.fotoaikeyboard.base.BaseAdapter;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;
import java.util.Collection;

public final class StickerListLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StickerPackAdapter source;
    public final boolean copyList;

    public StickerListLoader(boolean copyList, StickerPackAdapter source, Continuation continuation) {
        super(2, continuation);
        this.copyList = copyList;
        this.source = source;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StickerListLoader(copyList, source, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StickerListLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine is resumed with a failure result; otherwise the incoming value
        // is ignored.
        ResultKt.throwOnFailure(obj);
        boolean copy = this.copyList;
        BaseAdapter adapter = this.source;
        // With copyList true the caller gets a new ArrayList it can change without touching the
        // differ's list; with false it gets the differ's list object itself.
        return copy ? new ArrayList((Collection) adapter.differ.getCurrentList()) : adapter.differ.getCurrentList();
    }
}
