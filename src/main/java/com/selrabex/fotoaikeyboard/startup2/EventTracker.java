/*
 * Three-argument Kotlin function whose mode field picks the behaviour: it either forwards an event
 * name and bundle to the AnalyticsTracker singleton or only null-checks three strings. The shared
 * instance is built with mode 1 and so uses the forwarding branch.
 */
package com.selrabex.fotoaikeyboard.startup2;

import android.os.Bundle;

import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EventTracker extends Lambda implements Function3 {
    public static final EventTracker instance = new EventTracker(1);
    /**
     * Despite its name, this selects the branch in invoke, not the argument count; the Lambda
     * arity passed to super is always 3.
     */
    public final int arity;

    public EventTracker(int i) {
        super(3);
        this.arity = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (this.arity) {
            // Mode 0 only checks that all three arguments are non-null Strings and has no other
            // effect.
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter((String) obj2, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter((String) obj3, "<anonymous parameter 2>");
                return unit;
            default:
                String str2 = (String) obj;
                Bundle bundle = (Bundle) obj2;
                ((Boolean) obj3).booleanValue();
                Intrinsics.checkNotNullParameter(str2, "eventName");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                AnalyticsTracker.companion.getInstance().logEvent(str2, bundle);
                return unit;
        }
    }
}
