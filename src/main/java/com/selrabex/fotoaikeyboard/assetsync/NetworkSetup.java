/*
 * Middle step of the asset copy chain. DefaultThemeCopier launches it on the IO scope when its
 * loop ends, and it launches EmojiDataCopier on the same scope with the same context. Its body
 * never suspends and does not wait for the emoji copy to finish.
 */
package com.selrabex.fotoaikeyboard.assetsync;

import android.content.Context;

import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import kotlin.ResultKt;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

public final class NetworkSetup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;

    public NetworkSetup(Context context, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NetworkSetup(this.$context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        NetworkSetup networkSetup = (NetworkSetup) create(obj, (Continuation) continuation);
        networkSetup.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended_result = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        OkHttpClient httpClient = BackPressHelper.httpClient;
        Context context = this.$context;
        // Fails at once if the context is null, before the emoji copier is started.
        Intrinsics.checkNotNullParameter(context, "<this>");
        // launch returns without waiting, so this body finishes while the emoji copy may still be
        // running.
        CoroutineLauncher.launch(CoroutineScopes.IO, null, null, new EmojiDataCopier(context, null), 3);
        return Unit.INSTANCE;
    }
}
