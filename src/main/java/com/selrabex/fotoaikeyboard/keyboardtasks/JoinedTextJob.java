/*
 * Cleans up a piece of text inside a coroutine. The captured string is split into words and joined
 * again with single spaces. The flag set at construction decides whether that whole result is
 * returned or only what TextUtils2.takeWords gives for a count of 10. create copies the captured
 * fields into a new job for a fresh continuation, and invoke runs that copy at once; any exception
 * yields an empty string.
 */
package com.selrabex.fotoaikeyboard.keyboardtasks;

import kotlin.ResultKt;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.collections.ListUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.util.TextUtils2;

public final class JoinedTextJob extends SuspendLambda implements Function2<Object, Object, Object> {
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
            // The true branch returns the rejoined text unchanged. The false branch cuts it down
            // by passing 10 to takeWords.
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
