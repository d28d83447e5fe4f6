/*
 * Coroutine body that starts Google Mobile Ads SDK initialization for a stored Context and hands
 * completion to an AdsInitCompleteListener built around the stored callback. AppOpenAdApplication
 * launches it on an IO-dispatcher scope. create rebinds the same context and callback to a new
 * continuation, and invoke runs create and then invokeSuspend.
 */
package com.selrabex.fotoaikeyboard.ads2;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;

public final class MobileAdsInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final Function1 callback;

    public MobileAdsInitCoroutine(Context context, Function1 callback, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value,
                                     Continuation completion) {
        return new MobileAdsInitCoroutine(this.context, this.callback, completion);
    }

    @Override
    public final Object invoke(Object obj, Object invoke) {


        MobileAdsInitCoroutine coroutine = (MobileAdsInitCoroutine) create((CoroutineScope) obj, (Continuation) invoke);
     Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded and Unit is returned. The body only registers
        // the listener and never returns the suspended marker.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons threshold = CoroutineSingletons.COROUTINE_SUSPENDED;
       // Propagates a failure carried by the resumed value before initialization starts.
       ResultKt.throwOnFailure(obj);

        MobileAds.initialize(this.context, new AdsInitCompleteListener(this.callback));
        return Unit.INSTANCE;
    }
}
