/*
 * Loads every clip from the clipboard DAO and posts the result to the view model's clipboardItems.
 * create stores the coroutine scope in rawResult for invokeSuspend, which runs the query in one
 * step without suspending.
 */
package com.selrabex.fotoaikeyboard.clipboard;

import kotlin.coroutines.Continuation;
import com.selrabex.fotoaikeyboard.core.ResultUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.collections.EmptyList;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class LoadClipboardCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the scope handed to create; invokeSuspend casts it back to CoroutineScope.
     */
    public Object rawResult;
    public final ClipboardViewModel repository;

    public LoadClipboardCoroutine(ClipboardViewModel clipboardViewModel, Continuation continuation) {
        super(2, continuation);
        this.repository = clipboardViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoadClipboardCoroutine loadClipboardCoroutine = new LoadClipboardCoroutine(this.repository, continuation);
        loadClipboardCoroutine.rawResult = obj;
        return loadClipboardCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadClipboardCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ClipboardViewModel clipboardViewModel = this.repository;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any query runs.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.rawResult;
        try {
            obj = clipboardViewModel.database.clipboardDao().getAllItems();
        } catch (Throwable th) {
            obj = ResultKt.createFailure(th);
        }
        List list;
        if (ResultUtils.exceptionOrNull(obj) == null) {
            list = (List) obj;
            clipboardViewModel.clipboardItems.postValue(list);
        } else {
            // On failure an empty list is posted rather than nothing, so observers of
            // clipboardItems get a value after every load.
            EmptyList emptyList = EmptyList.INSTANCE;
            clipboardViewModel.clipboardItems.postValue(emptyList);
        }
        return Unit.INSTANCE;
    }
}
