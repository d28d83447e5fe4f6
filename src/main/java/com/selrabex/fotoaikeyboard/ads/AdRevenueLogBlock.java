/*
 * Coroutine body that records one ad revenue event: invokeSuspend packs the amount in micros, the
 * currency code, the precision and the ad unit id into a Bundle and passes it to
 * AnalyticsTracker.logEvent under the supplied event name. create copies the captured fields onto
 * a new instance for a given continuation, and invoke runs that copy at once without suspending.
 */
package com.selrabex.fotoaikeyboard.ads;

import android.content.Context;
import android.os.Bundle;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class AdRevenueLogBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final int precision;
    public final String currencyCode;
    public final String adUnitId;
    public final String eventName;
    /**
     * Passed through unchanged as a long; this class does no unit conversion.
     */
    public final long valueMicros;

    public AdRevenueLogBlock(Context context, long valueMicros, String currencyCode, int precision, String adUnitId, String eventName, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.valueMicros = valueMicros;
        this.currencyCode = currencyCode;
        this.precision = precision;
        this.adUnitId = adUnitId;
        this.eventName = eventName;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        // create ignores the scope value and passes only the completion continuation into the
        // copy; invoke returns Unit whatever the copy's result.
        AdRevenueLogBlock adRevenueLogBlock = (AdRevenueLogBlock) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        adRevenueLogBlock.invokeSuspend(unit);
        return unit;
    }

    @Override // com.selrabex.fotoaikeyboard.coroutineimpl.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        return new AdRevenueLogBlock(this.context, this.valueMicros, this.currencyCode, this.precision, this.adUnitId, this.eventName, continuation);
    }

    @Override // com.selrabex.fotoaikeyboard.coroutineimpl.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws the stored exception if the resumed result is a failure, before any bundle is
        // built.
        ResultKt.throwOnFailure(result);
        long micros = this.valueMicros;
        String currency = this.currencyCode;
        int precisionValue = this.precision;
        String unitId = this.adUnitId;
        String name = this.eventName;
        Bundle bundle = new Bundle();
        Context context = this.context;
        // The bundle keys come from string resources, so renaming a key means editing the
        // resource; all four entries are written even when currencyCode or adUnitId is empty.
        bundle.putLong(context.getString(R.string.EVENT_VALUE_MICROS), micros);
        bundle.putString(context.getString(R.string.EVENT_CURRENCY_MODE), currency);
        bundle.putInt(context.getString(R.string.EVENT_PRECISION), precisionValue);
        bundle.putString(context.getString(R.string.EVENT_AD_UNIT_ID), unitId);
        AnalyticsTracker.logEvent(AnalyticsTracker.companion.getInstance(), name, bundle, false, 4);
        return Unit.INSTANCE;
    }
}
