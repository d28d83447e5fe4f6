/*
 * Finds where a language code sits in the app language list and, when it is found, hands that
 * index to a scroll job on the main scope. The coroutine machinery calls invoke with a scope and a
 * continuation. invoke builds a fresh copy through create and runs invokeSuspend once on it.
 * invokeSuspend searches the list and launches the scroll, and it never returns the suspended
 * marker, so the work finishes inside that one call. Each copy keeps the same list, code and
 * activity.
 */
package com.selrabex.fotoaikeyboard.appLanguage;

import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.presentation.setting.appLanguage.AppLanguageActivity;
import com.selrabex.fotoaikeyboard.presentation.setting.appLanguage.AppLanguageModel;

import java.util.ArrayList;
import java.util.Iterator;

public final class FindLanguagePositionJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppLanguageActivity activity;
    public final ArrayList languageList;
    public final String languageCode;

    public FindLanguagePositionJob(ArrayList arrayList, String str, AppLanguageActivity appLanguageActivity,
                                   Continuation continuation) {
        super(2, continuation);
        languageList = arrayList;
        languageCode = str;
        activity = appLanguageActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FindLanguagePositionJob(languageList, languageCode, activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FindLanguagePositionJob findLanguagePositionJob = (FindLanguagePositionJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        findLanguagePositionJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine resumed with a failure result; otherwise the Unit argument is
        // not used.
        ResultKt.throwOnFailure(obj);
        // index of the language with the given code, or -1 when it is not in the list
        Iterator it = languageList.iterator();
        int i2 = 0;
        while (true) {
            if (it.hasNext()) {
                // Intrinsics.areEqual is null-safe, so a model whose code is null matches only a
                // null languageCode. Only the first match counts: with codes en, fr, de and
                // languageCode "de", i2 reaches 2 and i becomes 2.
                if (Intrinsics.areEqual(((AppLanguageModel) it.next()).getLanguageCode(), languageCode)) {
                    i = i2;
                    break;
                }
                i2++;
            } else {
                i = -1;
                break;
            }
        }
        // No scroll is launched when the code is absent, so the list keeps its current position.
        // The scroll job goes to mainScope because it works on the RecyclerView and its layout
        // manager.
        if (i != -1) {
            CoroutineLauncher.launch(CoroutineScopes.mainScope, null, null, new ScrollToLanguageJob(activity, i, null), 3);
        }
        return Unit.INSTANCE;
    }
}
