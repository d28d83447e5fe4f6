/*
 * Logs an analytics event listing the names of the saved keyboard languages. The coroutine
 * captures an event name and the onboarding language activity. It reads the stored languages JSON,
 * maps each entry to its name, and sends the names as one JSON string under a key read from string
 * resources. The body never suspends, so it runs to completion on its first resume.
 */
package com.selrabex.fotoaikeyboard.onboarding;

import android.os.Bundle;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import com.google.gson.Gson;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.languages.KeyboardLanguageDataModel;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.presentation.onboarding.ui.OnBoardingKeyboardLanguageActivity;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.presentation.setting.keyboardLanguage.latestFlow.view_models.KeyboardLanguageListTypeToken;

import java.util.ArrayList;
import java.util.Iterator;

public final class LanguagesLogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $eventName;
    public final OnBoardingKeyboardLanguageActivity this$0;

    public LanguagesLogCoroutine(String str, OnBoardingKeyboardLanguageActivity onBoardingKeyboardLanguageActivity, Continuation continuation) {
        super(2, continuation);
        this.$eventName = str;
        this.this$0 = onBoardingKeyboardLanguageActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create copies the captured event name and activity into a fresh instance; the scope
        // argument is not stored.
        return new LanguagesLogCoroutine(this.$eventName, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance through create and runs its body at once with Unit as
        // the resume value.
        return ((LanguagesLogCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure instead of a value.
        ResultKt.throwOnFailure(obj);
        AnalyticsTracker companion = AnalyticsTracker.companion.getInstance();
        Bundle bundle = new Bundle();
        String string = ResourceUtils.getString(this.this$0, R.string.event_key_name);
        Gson jsonParser = new Gson();
        Object orLoad = PreferenceStore2.getOrLoad("", "languages");
        Iterable iterable = (ArrayList) new Gson().fromJson((String) orLoad, new KeyboardLanguageListTypeToken().getType());
        // If parsing yields null, the empty list is used instead, so the event is still logged,
        // with the value [].
        if (iterable == null) {
            iterable = new ArrayList();
        }
        // Logs the names of the saved keyboard languages as a JSON array
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            KeyboardLanguageDataModel keyboardLanguageDataModel = (KeyboardLanguageDataModel) it.next();
            // A null entry keeps a null slot rather than being skipped; for example, two saved
            // languages named English and French produce the string ["English","French"].
            arrayList.add(keyboardLanguageDataModel != null ? keyboardLanguageDataModel.languageName : null);
        }
        bundle.putString(string, jsonParser.toJson(arrayList));
        AnalyticsTracker.logEvent(companion, this.$eventName, bundle, false, 4);
        return Unit.INSTANCE;
    }
}
