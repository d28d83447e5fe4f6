/*
 * Adapts AnalyticsTracker to a two-argument Kotlin function that takes an event name and a Bundle.
 * The kind value picks what happens to the pair.
 */
package com.selrabex.fotoaikeyboard.binding5;

import android.os.Bundle;

import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import kotlin.jvm.functions.Function2;

public final class AnalyticsBundleCallback implements Function2 {
    public final int kind;

    public AnalyticsBundleCallback(int i) {
        kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 logs the event. Any other kind only fetches the tracker instance and passes the
        // bundle and name, in that order, to checkParams.
        switch (kind) {
            case 0 :
                AnalyticsTracker.Companion.getInstance().logEvent((String) obj, (Bundle) obj2);
                return null;
            default :
                String str = (String) obj;
                Bundle bundle = (Bundle) obj2;
                AnalyticsTracker.Companion companion = AnalyticsTracker.Companion;
                companion.getInstance();
                AnalyticsTracker.checkParams(bundle, str);
                return null;
        }
    }
}
