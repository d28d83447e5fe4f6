/*
 * Coroutine body that picks an animation for a tab's dot icon based on a stored boolean flag. When
 * the flag under prefKey is set it posts a bounce task; otherwise it posts a blink task that uses
 * an animation cached on the fragment. It has no suspension points, so one invokeSuspend call runs
 * it to completion.
 */
package com.selrabex.fotoaikeyboard.ui.chat;

import android.view.animation.AnimationUtils;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.binding3.CustomTabBinding;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.dispatch2.TabDotBlinkTask;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.prefs.PrefStore;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.tasks2.TabDotBounceTask;

import java.util.LinkedHashMap;

public final class ChatBlinkJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CustomTabBinding host;
    public final AiChatFragment fragment;
    public final String prefKey;

    public ChatBlinkJob(String str, CustomTabBinding tabBinding, AiChatFragment aiChatFragment, Continuation continuation) {
        super(2, continuation);
        this.prefKey = str;
        this.host = tabBinding;
        this.fragment = aiChatFragment;
    }

    @Override 
    public final Continuation create(Object obj, Continuation continuation) {
        return new ChatBlinkJob(this.prefKey, this.host, this.fragment, continuation);
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance for this scope and runs it directly, with Unit as the resumed
        // result.
        ChatBlinkJob blinkJob = (ChatBlinkJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        blinkJob.invokeSuspend(unit);
        return unit;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure.
        ResultKt.throwOnFailure(obj);
        LinkedHashMap cache = PrefStore.cache;
        // A missing flag reads as false, so this branch is skipped until the key has been stored
        // as true.
        if (((Boolean) PrefStore.get(Boolean.FALSE, this.prefKey)).booleanValue()) {
            // Posting to the dot view defers the task to that view's UI thread instead of running
            // it inside this coroutine.
            this.host.dotIcon.post(new TabDotBounceTask(this.host));
        } else {
            AiChatFragment aiChatFragment = this.fragment;
            if (aiChatFragment.blinkAnimation == null) {
                // Loaded only when the fragment has none cached yet, so later jobs for the same
                // fragment reuse the same Animation object.
                aiChatFragment.blinkAnimation = AnimationUtils.loadAnimation(ContextUtils.getAppContext(aiChatFragment.getContext()), R.anim.blinking);
            }
            this.host.dotIcon.post(new TabDotBlinkTask(this.host, aiChatFragment.blinkAnimation));
        }
        return Unit.INSTANCE;
    }
}
