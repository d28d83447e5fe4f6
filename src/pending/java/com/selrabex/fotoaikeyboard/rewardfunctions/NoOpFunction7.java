package com.selrabex.fotoaikeyboard.rewardfunctions;

import com.selrabex.fotoaikeyboard.functions.AdEventLogger;
import kotlin.jvm.internal.Lambda;

/**
 * Default for AdRegistry.adEventLogger so callbacks can log before a real logger is set.
 */
public final class NoOpFunction7 extends Lambda implements AdEventLogger {
    public static final NoOpFunction7 INSTANCE = new NoOpFunction7(7);

    @Override
    public final void invoke(String eventName, String adEvent, Object placement, Object adUnitId, String details, Object networkClass, Object errorCode) {
        // Default logger; ignores every event.
    }

    public NoOpFunction7(int i) {
        super(i);
    }
}
