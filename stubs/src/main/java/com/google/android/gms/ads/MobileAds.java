// Stand-in for Google Mobile Ads' MobileAds entry point.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import java.util.Collections;

/** Starts the SDK: it reports itself ready (it has no mediation adapters); ads then fail with no fill. */
public final class MobileAds {
    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    private MobileAds() { }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        InitializationStatus status = new InitializationStatus(Collections.singletonMap(MobileAds.class.getName(),
                (AdapterStatus) () -> AdapterStatus.State.READY));
        NoFill.post(() -> { if (listener != null) listener.onInitializationComplete(status); });
    }

    /** The inspector needs the ad servers, which are out of reach, so it reports that it failed to load. */
    public static void openAdInspector(Context context, OnAdInspectorClosedListener listener) {
        AdInspectorError error = new AdInspectorError(1, "Ad inspector failed to load.", ERROR_DOMAIN);
        NoFill.post(() -> listener.onAdInspectorClosed(error));
    }
}
