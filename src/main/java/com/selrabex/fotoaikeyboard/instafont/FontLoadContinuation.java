/*
 * Coroutine body that fetches the font list from RemoteConfigManager's insta-font response and
 * posts it to the repository's fonts LiveData. Any throwable from the fetch is caught and an empty
 * list is posted instead, so observers receive a value either way. create ignores its first
 * argument, and invoke runs the body straight through without suspending.
 */
package com.selrabex.fotoaikeyboard.instafont;

import android.content.Context;

import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigManager;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;

public final class FontLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final FontRepository repository;


    public FontLoadContinuation(Context context, FontRepository fontRepository, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.repository = fontRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FontLoadContinuation(this.context, this.repository, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FontLoadContinuation fontLoadContinuation = (FontLoadContinuation) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        fontLoadContinuation.invokeSuspend(unit);
        return unit;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        Object createFailure;
        Object obj2;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            // The data is cast to List below; a null result passes the cast and is posted as null,
            // which FontListCallback ignores.
            createFailure = RemoteConfigManager.getInstance().getInstaFontResponse(this.context).getData();
        } catch (Throwable th) {
            createFailure = ResultKt.createFailure(th);
        }

        Throwable exceptionOrNull = createFailure instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) createFailure).exception : null;
        FontRepository fontRepository = this.repository;
        if (exceptionOrNull == null) {
            List list = (List) createFailure;

                obj2 = list;
                // postValue delivers on the main thread, so this can run on a worker thread; if
                // several posts arrive quickly, observers may see only the latest.
                fontRepository.fonts.postValue(obj2);


        } else {

                // An empty list rather than null lets observers tell a failed fetch from no
                // delivery.
                obj2 = EmptyList.INSTANCE;
                fontRepository.fonts.postValue(obj2);


        }
        return Unit.INSTANCE;
    }
}
