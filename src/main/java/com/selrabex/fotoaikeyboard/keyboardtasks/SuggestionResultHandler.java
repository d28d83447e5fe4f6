package com.selrabex.fotoaikeyboard.keyboardtasks;

import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

/**
 * Five-argument callback that launches SuggestionApiCallJob in CoroutineScopes.mainScope and returns
 * Unit without waiting for it. result must be a String and corrections an ArrayList, or the casts
 * throw.
 */
public final class SuggestionResultHandler extends Lambda implements Function5 {
    public final Function5 delegate;

    public SuggestionResultHandler(Function5 delegate) {
        super(5);
        this.delegate = delegate;
    }

    @Override
    public Object invoke(Object result, Object type, Object correctionType, Object corrections, Object emojis) {
        String stResult = (String) result;
        ArrayList listCorrection = (ArrayList) corrections;
        List listEmoji = (List) emojis;
        Function5 delegate = this.delegate;
        CoroutineLauncher.launch(CoroutineScopes.mainScope, null, null, new SuggestionApiCallJob(delegate, stResult, (String) type, (String) correctionType, listCorrection, listEmoji, null), 3);
        return Unit.INSTANCE;
    }
}
