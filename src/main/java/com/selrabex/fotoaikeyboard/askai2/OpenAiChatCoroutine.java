/*
 * Coroutine body that opens the subscription prompt for the AI chat screen of the fragment it was
 * built with. invoke builds a fresh copy through create and runs its invokeSuspend once. That body
 * never suspends and always returns Unit. When the fragment has no activity, nothing is shown.
 */
package com.selrabex.fotoaikeyboard.askai2;

import androidx.fragment.app.FragmentActivity;

import com.foto.ai.keyboard.R;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class OpenAiChatCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AiChatFragment fragment;

    public OpenAiChatCoroutine(AiChatFragment aiChatFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = aiChatFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored, and each call gets a new instance that shares the same
        // fragment.
        return new OpenAiChatCoroutine(this.fragment, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        OpenAiChatCoroutine openAiChatCoroutine = (OpenAiChatCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        openAiChatCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value is checked first, so a failed result is rethrown before any UI work
        // happens.
        ResultKt.throwOnFailure(obj);
        AiChatFragment aiChatFragment = this.fragment;
        FragmentActivity activity = aiChatFragment.getActivity();
        // getActivity returns null while the fragment is not attached, and the prompt is then
        // skipped.
        if (activity != null) {
            // The title comes from the context returned by getLocalizedContext, not from the
            // fragment's own resources.
            String string = ContextUtils.getLocalizedContext(aiChatFragment.getContext()).getString(R.string.ai_chat);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // The handler, built with the fragment and code 3, is what showSubscription receives
            // as its callback.
            ContextUtils.showSubscription(activity, string, new AskAiActionHandler(aiChatFragment, 3));
        }
        return Unit.INSTANCE;
    }
}
