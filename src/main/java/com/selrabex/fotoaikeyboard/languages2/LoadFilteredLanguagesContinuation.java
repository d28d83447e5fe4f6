/*
 * Coroutine body that publishes a filtered, sorted language list with a trailing add-more entry to
 * LanguageViewModel.mutableLanguages. It calls loadLanguages with the device country and z false,
 * then keeps only items whose locale code appears in LocaleUtils.availableLocales. The body has no
 * suspension point, so it finishes in one pass. It posts null when any step throws.
 */
package com.selrabex.fotoaikeyboard.languages2;

import android.content.Context;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.collections.ListUtils;
import com.selrabex.fotoaikeyboard.comparators.ComparatorLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Lazy;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.languages.KeyboardLanguageDataModel;
import com.selrabex.fotoaikeyboard.languages.LocaleUtils;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.region.CharSplitter;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Collection;

public final class LoadFilteredLanguagesContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LanguageViewModel repository;
    public final Context context;

    public LoadFilteredLanguagesContinuation(LanguageViewModel repository, Context context, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadFilteredLanguagesContinuation(this.repository, this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh copy through create and runs its body at once, returning Unit
        // rather than a suspension marker.
        LoadFilteredLanguagesContinuation fVar = (LoadFilteredLanguagesContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit kVar = Unit.INSTANCE;
        fVar.invokeSuspend(kVar);
        return kVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        LanguageViewModel viewModel = this.repository;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine is started with a failed result, before any loading begins.
        ResultKt.throwOnFailure(obj);

        Context mContext = this.context;


        try {
            LanguageLoader languageLoader = viewModel.loader;
            String oorFromLocale = CharSplitter.getCountry(mContext);
            // Because loadLanguages itself returns an empty list on error, an error there leads to
            // a list holding only the add-more entry, not to null.
            ArrayList loadLanguages = languageLoader.loadLanguages(mContext,oorFromLocale,false);

            ArrayList whereInstance = new ArrayList();
            for (Object item : loadLanguages) {
                // Keeps only KeyboardLanguageDataModel items, so the casts below cannot fail.
                if (item instanceof KeyboardLanguageDataModel) {
                    whereInstance.add(item);
                }
            }

            ArrayList whereList = new ArrayList();
            for (Object element : whereInstance) {
                KeyboardLanguageDataModel languageItem3 = (KeyboardLanguageDataModel) element;

                ArrayList<String> arrayList = (ArrayList<String>) LocaleUtils.availableLocales.getValue();

                // An empty availableLocales list filters out every item; otherwise an item stays
                // when some entry equals its languageLocalCode.
                boolean any = arrayList instanceof Collection && arrayList.isEmpty();
                if (!any) {
                    for (String s : arrayList) {
                        if (Intrinsics.areEqual(s, languageItem3.languageLocalCode)) {
                            whereList.add(element);
                            break;
                        }
                    }
                }
            }

            // Sorting replaces the grouped order from loadLanguages with the order defined by
            // ComparatorLambda(10).
            ComparatorLambda comparisonInstance = new ComparatorLambda(10);
            ArrayList sortedList = ListUtils.toArrayList((Collection) ListUtils.sortedWith(comparisonInstance, whereList));

            Lazy supportedLocales = LocaleUtils.supportedLocales;

            String str = ResourceUtils.getString(mContext, R.string.add_more_plus);
            String str2 = ResourceUtils.getString(mContext, R.string.add_more_plus);
            String str3 = ResourceUtils.getString(mContext, R.string.add_more_plus);


            // The final entry has a null id, is unselected, and uses the add_more_plus string as
            // its name, display name and locale code. It is appended after sorting, so it always
            // stays last.
            sortedList.add(new KeyboardLanguageDataModel(null, str, str2, str3,false));
            result = sortedList;

        } catch (Throwable th) {
            // Only errors thrown in this block are turned into a failure value and reach the null
            // branch below.
            result = ResultKt.createFailure(th);
        }

        if (!(result instanceof kotlin.Result.Failure)) {
            ArrayList list = (ArrayList) result;
            MutableLiveData arrayListMutableLiveData = viewModel.mutableLanguages;
            arrayListMutableLiveData.setValue(list);

        } else {
            MutableLiveData arrayListMutableLiveData = viewModel.mutableLanguages;
            // setValue on LiveData must run on the main thread, so this coroutine has to be
            // launched on a main-thread dispatcher.
            arrayListMutableLiveData.setValue((Object)null);

        }

        return Unit.INSTANCE;
    }
}
