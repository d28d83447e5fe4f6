package com.selrabex.fotoaikeyboard.ads;

import android.content.Context;

import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import com.selrabex.fotoaikeyboard.functions.AdEventLogger;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Adapts the seven-argument ad event callback into a coroutine that logs one analytics event built
 * from its string parts.
 */
public final class AdEventTracker extends Lambda<Object> implements AdEventLogger {
    public final Context context;

    public AdEventTracker(Context context) {
        super(7);
        this.context = context;
    }

    /**
     * Only eventName, paramName and paramValue are null-checked; adId, oldActivityName and suffix
     * may be null and are dropped later when empty.
     */
    @Override
    public final Object invoke(Object eventNameArg, Object paramNameArg, Object paramValueArg, Object adIdArg, Object oldActivityNameArg, Object extraArg, Object suffixArg) {
        String eventName = (String) eventNameArg;
        String paramName = (String) paramNameArg;
        String oldActivityName = (String) oldActivityNameArg;
        String paramValue = (String) paramValueArg;
        String adId = (String) adIdArg;
        // Cast kept for its type check; the value is not used.
        String extra = (String) extraArg;
        String suffix = (String) suffixArg;
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(paramName, "paramName");
        Intrinsics.checkNotNullParameter(paramValue, "paramValue");
        // The block is launched on ioScope (the IO dispatcher), so the bundle is built and logged off this
        // call, after it returns.
        CoroutineLauncher.launch(CoroutineScopes.ioScope, null, null, new AdEventLogBlock(suffix, paramValue, eventName, paramName, adId, this.context, oldActivityName, null), 3);
        return Unit.INSTANCE;
    }
}
