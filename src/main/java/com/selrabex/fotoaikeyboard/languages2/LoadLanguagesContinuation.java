/*
 * Coroutine body that loads the grouped language list through LanguageLoader.loadLanguages and
 * sets it as the value of LanguageViewModel.mutableLanguages. The country code comes from
 * CharSplitter, and forceReload is passed on as the z flag. invoke creates a fresh instance and
 * runs the body at once; the body never suspends and returns Unit.
 */
package com.selrabex.fotoaikeyboard.languages2;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.region.CharSplitter;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

public final class LoadLanguagesContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LanguageViewModel repository;
    public final Context context;
    /**
     * When true, loadLanguages returns only the enabled group, which is the saved, enabled or
     * English-fallback items; when false, it returns all three groups.
     */
    public final boolean forceReload;

    public LoadLanguagesContinuation(LanguageViewModel repository, Context context, boolean forceReload, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.context = context;
        this.forceReload = forceReload;
    }

    @Override
    public final  Continuation create(Object obj, Continuation continuation) {
        // Copies all three fields into the new instance, so a restarted coroutine loads with the
        // same context and flag.
        return new LoadLanguagesContinuation(this.repository, context,this.forceReload, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadLanguagesContinuation bVar = (LoadLanguagesContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit kVar = Unit.INSTANCE;
        bVar.invokeSuspend(kVar);
        return kVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        LanguageViewModel viewModel = this.repository;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        Context context = this.context;
        try {
            LanguageLoader languageLoader = viewModel.loader;

            String oorFromLocale = CharSplitter.getCountry(context);

            // An error inside loadLanguages already yields an empty list, so the failure branch
            // below is reached only by errors from the country lookup or the loader access.
            ArrayList loadLanguages = languageLoader.loadLanguages(context,oorFromLocale, this.forceReload);

            result = loadLanguages;

        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }


        if(!(result instanceof kotlin.Result.Failure)) {
            ArrayList arrayList = (ArrayList)result;
            MutableLiveData arrayListMutableLiveData = viewModel.mutableLanguages;
            // setValue on LiveData must run on the main thread, so the coroutine needs a
            // main-thread dispatcher.
            arrayListMutableLiveData.setValue((Object)arrayList);
        } else {
            MutableLiveData arrayListMutableLiveData = viewModel.mutableLanguages;
            arrayListMutableLiveData.setValue((Object)null);
        }

        return Unit.INSTANCE;
    }
}
