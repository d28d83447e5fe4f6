/*
 * Coroutine body that logs one ad-related analytics event through AnalyticsTracker. The
 * constructor captures every input, create copies them onto a new instance bound to a given
 * continuation, and invoke runs that copy's invokeSuspend at once. invokeSuspend never suspends:
 * it joins the name parts, fills a Bundle with the optional ad id and old activity name, and hands
 * both to logEvent.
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

public final class AdEventLogBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String suffix;
    public final String paramValue;
    public final String eventName;
    public final String paramName;
    public final String adId;
    public final Context context;
    public final String oldActivityName;

    public AdEventLogBlock(String suffix, String paramValue, String eventName, String paramName, String adId, Context context, String oldActivityName, Continuation continuation) {
        super(2, continuation);
        this.suffix = suffix;
        this.paramValue = paramValue;
        this.eventName = eventName;
        this.paramName = paramName;
        this.adId = adId;
        this.context = context;
        this.oldActivityName = oldActivityName;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        // create ignores the scope value and passes only the completion continuation into the
        // copy.
        AdEventLogBlock adEventLogBlock = (AdEventLogBlock) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        adEventLogBlock.invokeSuspend(unit);
        return unit;
    }

    @Override // com.selrabex.fotoaikeyboard.coroutineimpl.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        return new AdEventLogBlock(this.suffix, this.paramValue, this.eventName, this.paramName, this.adId, this.context, this.oldActivityName, continuation);
    }

    @Override // com.selrabex.fotoaikeyboard.coroutineimpl.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, so a failed start logs nothing.
        ResultKt.throwOnFailure(result);
        StringBuilder sb = new StringBuilder();
        sb.append(this.paramValue);
        sb.append('_');
        String name = this.eventName;
        sb.append(name);
        sb.append('_');
        String param = this.paramName;
        sb.append(param);
        String suffixValue = this.suffix;
        // Example: paramValue "inter", eventName "home" and paramName "show" give
        // "inter_home_show"; a suffix of "x" makes it "inter_home_show_x", while a null suffix
        // adds nothing, not even the underscore.
        String suffixPart = suffixValue == null ? "" : "_" + suffixValue;
        Bundle bundle = new Bundle();
        String fullEventName = sb + suffixPart;
        Context context = this.context;
        String adIdValue = this.adId;
        // The ad id goes in only when it is non-null and non-empty; otherwise the bundle has no
        // such key, rather than holding an empty value.
        if (adIdValue != null && adIdValue.length() != 0) {
            bundle.putString(context.getResources().getString(R.string.AD_ID_EVENT), adIdValue);
        }
        String oldActName = this.oldActivityName;
        if (oldActName != null && oldActName.length() != 0) {
            bundle.putString(context.getResources().getString(R.string.OLD_ACT_NAME_EVENT), oldActName);
        }
        AnalyticsTracker.logEvent(AnalyticsTracker.companion.getInstance(), fullEventName, bundle, false, 4);
        return Unit.INSTANCE;
    }
}
