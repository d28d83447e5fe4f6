/*
 * Reads the hashtag list cached in PreferenceStore2 as a JSON string, parses it with Gson and
 * posts it to the view model's hashTagsChannel. Parse errors do not escape: any throwable is
 * wrapped as a Kotlin failure result, and that case posts an empty list instead.
 * ThemeHashTagViewModel.loadHashTags launches this only when the cached string is non-empty. The
 * body never suspends and returns Unit.
 */
package com.selrabex.fotoaikeyboard.theme;

import android.content.Context;

import com.example.basemodule.di.apiModels.ThemeHashTagResponse;
import com.foto.ai.keyboard.R;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import com.google.gson.Gson;
import com.selrabex.fotoaikeyboard.core.ResultUtils;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.google.gson.reflect.TypeToken;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;

public final class LoadHashTagsFromCacheCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public final ThemeHashTagViewModel viewModel;

    public LoadHashTagsFromCacheCoroutine(Context context, ThemeHashTagViewModel themeHashTagViewModel, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        viewModel = themeHashTagViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadHashTagsFromCacheCoroutine(context, viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a new instance bound to the given continuation and runs its body immediately,
        // returning Unit.
        LoadHashTagsFromCacheCoroutine coroutine = (LoadHashTagsFromCacheCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object value;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Context context = this.context;
        try {
            // The anonymous TypeToken subclass keeps the element type ThemeHashTagData available
            // at runtime, which a plain ArrayList class literal would lose to erasure.
            ArrayList<ThemeHashTagResponse.ThemeHashTagData> parse = (ArrayList) new Gson().fromJson((String) PreferenceStore2.getOrLoad("", ResourceUtils.getString(context, R.string.theme_hashtag_list)), new TypeToken<ArrayList<ThemeHashTagResponse.ThemeHashTagData>>() { }.getType());
            value = parse;
        } catch (Throwable e) {
            // Catching Throwable turns a malformed cache entry into a failure value rather than a
            // crash of the coroutine.
            value = ResultKt.createFailure(e);
        }
        Throwable error = ResultUtils.exceptionOrNull(value);
        ThemeHashTagViewModel themeHashTagViewModel = viewModel;
        if (error == null) {
            ArrayList<ThemeHashTagResponse.ThemeHashTagData> arrayList = (ArrayList) value;
            themeHashTagViewModel.hashTagsChannel.postValue(arrayList);
        } else {
            // A fresh empty list is posted on failure, for example when the cached string is not a
            // JSON array.
            themeHashTagViewModel.hashTagsChannel.postValue(new ArrayList());
        }
        return Unit.INSTANCE;
    }
}
