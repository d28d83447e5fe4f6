package com.selrabex.fotoaikeyboard.keyboardtasks;

import com.selrabex.fotoaikeyboard.result.ResultKt;
import com.selrabex.fotoaikeyboard.core.Unit;
import com.selrabex.fotoaikeyboard.collections.ListUtils;
import com.selrabex.fotoaikeyboard.lambdas.SuspendLambda;
import com.selrabex.fotoaikeyboard.continuation.Continuation;
import com.selrabex.fotoaikeyboard.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.scope.CoroutineScope;
import com.selrabex.fotoaikeyboard.functions.Function2;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.util.TextUtils2;

public final class JoinedTextJob extends SuspendLambda implements Function2 {
    public final boolean keepLineBreaks;
    public final String words;

    public JoinedTextJob(String str, boolean z, Continuation continuation) {
        super(2, continuation);
        this.words = str;
        this.keepLineBreaks = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new JoinedTextJob(this.words, this.keepLineBreaks, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((JoinedTextJob) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            String joinToString = ListUtils.joinToString(StringUtils.splitWords
                    (this.words), " ", null, null, null, 62);
            if (this.keepLineBreaks) {
                obj2 = joinToString;
            } else {
                obj2 = TextUtils2.takeWords(10, joinToString);
            }
        } catch (Exception unused) {
            obj2 = "";
        }
        return obj2;
    }
}
