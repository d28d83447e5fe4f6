/*
 * Loads the Indic word list into a shared cache on first use. invokeSuspend reads the file at
 * SuggestionGlobals.indicLanguageFilePath, decodes it with Gson into a list and assigns the list
 * to IndicWordCache.models. The isEmpty guard means later runs do nothing once the cache holds
 * entries. On any read or parse error the cache is set to an empty list, so the next run tries the
 * file again.
 */
package com.selrabex.fotoaikeyboard.prediction;

import kotlin.ResultKt;
import com.google.gson.Gson;
import com.selrabex.fotoaikeyboard.transliteration.IndicWordCache;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.util.TextUtils2;
import com.selrabex.wordmanipulatelibs.indic.IndicOperationsKt$initIndicJson$$inlined$readJsonFileToList$1;

import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;

/**
 * Coroutine body that fills IndicWordCache.models from the JSON file at
 * SuggestionGlobals.indicLanguageFilePath; runs to completion without suspending.
 */
public final class IndicJsonLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The receiver argument is ignored; each run gets a fresh instance of arity 2 bound to the
        // given continuation.
        return new IndicJsonLoader(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((IndicJsonLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine is being resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        // Load the indic word list from its JSON file only once
        if (IndicWordCache.models.isEmpty()) {
            // A null path becomes an empty path, which fails to open and is handled by the catch
            // below.
            File file = new File(TextUtils2.orEmpty(SuggestionGlobals.indicLanguageFilePath));
            ArrayList arrayList = new ArrayList();
            Gson parser = new Gson();
            try {
                FileReader reader = new FileReader(file);
                Object json = parser.fromJson(reader, new IndicOperationsKt$initIndicJson$$inlined$readJsonFileToList$1().getType());
                Intrinsics.checkNotNullExpressionValue(json, "fromJson(...)");
                ArrayList parsed = (ArrayList) json;
                reader.close();
                // Items are copied into a separate list, and the cache is reassigned as a whole at
                // the end instead of being filled in place.
                arrayList.addAll(parsed);
            } catch (Exception e) {
                e.printStackTrace();
                arrayList = new ArrayList();
            }
            IndicWordCache.models = arrayList;
        }
        return Unit.INSTANCE;
    }

    public IndicJsonLoader(int i, Continuation continuation) {
        super(i, continuation);
    }
}
