/*
 * Reads the saved keyboard-language list for the onboarding language screen, stores it on the
 * activity as its selected languages, and then starts the view model's filtered language load. It
 * is a coroutine body: invoke builds a fresh copy through create and runs invokeSuspend, which
 * finishes in one pass and returns Unit without suspending.
 */
package com.selrabex.fotoaikeyboard.onboarding;

import android.content.Context;

import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import com.google.gson.Gson;
import com.selrabex.fotoaikeyboard.languages2.LanguageViewModel;
import com.selrabex.fotoaikeyboard.languages2.LoadFilteredLanguagesContinuation;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.presentation.onboarding.ui.OnBoardingKeyboardLanguageActivity;
import com.selrabex.fotoaikeyboard.presentation.setting.keyboardLanguage.latestFlow.view_models.KeyboardLanguageListTypeToken;

import java.util.ArrayList;

public final class LoadLanguagesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OnBoardingKeyboardLanguageActivity activity;
    public final Context context;

    public LoadLanguagesCoroutine(OnBoardingKeyboardLanguageActivity onBoardingKeyboardLanguageActivity, Context context2, Continuation continuation) {
        super(2, continuation);
        this.activity = onBoardingKeyboardLanguageActivity;
        this.context = context2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each new continuation gets its own instance bound to the same activity and context; the
        // scope argument is not used.
        return new LoadLanguagesCoroutine(this.activity, this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates the instance and runs it at once with Unit as the starting result.
        return ((LoadLanguagesCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any preference or activity
        // state is touched.
        ResultKt.throwOnFailure($result);
        // This is the same "languages" entry that OnboardingLanguageClickHandler writes back with
        // PreferenceStore2.save.
        String savedJson = (String) PreferenceStore2.getOrLoad("", "languages");
        ArrayList list = (ArrayList) new Gson().fromJson(savedJson, new KeyboardLanguageListTypeToken().getType());
        // Gson gives null for empty JSON input, so when nothing has been saved the selection
        // starts as an empty list instead of null.
        if (list == null) {
            list = new ArrayList();
        }
        // Set before the load is launched, because handler kind 0 reads selectedLanguages to carry
        // selection flags onto the loaded list.
        this.activity.selectedLanguages = list;
        OnBoardingKeyboardLanguageActivity onBoardingKeyboardLanguageActivity = this.activity;
        LanguageViewModel languageViewModel = onBoardingKeyboardLanguageActivity.getLanguageViewModel();
        Context context2 = this.context;
        Intrinsics.checkNotNullParameter(context2, "mContext");
        // Starts the load on the view model and returns straight away, without waiting for it.
        CoroutineLauncher.launch(languageViewModel, null, null, new LoadFilteredLanguagesContinuation(languageViewModel, context2, null), 3);
        return Unit.INSTANCE;
    }
}
