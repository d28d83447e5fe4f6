/*
 * Deletes a given list of clips through the clipboard DAO as a coroutine body and returns whether
 * it worked. create copies the view model and the list into a fresh instance for each run, and
 * invokeSuspend finishes in one step without suspending.
 */
package com.selrabex.fotoaikeyboard.clipboard;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class DeleteItemsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ClipboardViewModel repository;
    public final List items;

    public DeleteItemsCoroutine(ClipboardViewModel clipboardViewModel, List list, Continuation continuation) {
        super(2, continuation);
        this.repository = clipboardViewModel;
        this.items = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteItemsCoroutine(this.repository, this.items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is ignored; each call gets its own instance bound to the given
        // continuation.
        return ((DeleteItemsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean z = false;
        // Any Exception from the DAO is swallowed, so callers see only Boolean false; true means
        // deleteItems returned normally.
        try {
            this.repository.database.clipboardDao().deleteItems(this.items);
            z = true;
        } catch (Exception unused) {
        }
        return Boolean.valueOf(z);
    }
}
