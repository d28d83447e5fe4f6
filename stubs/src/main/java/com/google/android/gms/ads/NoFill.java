// Stand-in helper for the Google Mobile Ads stand-ins: no ad network is reachable here, so every
// load ends, as the SDK reports it, later on the main thread with a no-fill error.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** Makes the SDK's no-fill load error and delivers it on the main thread. */
public final class NoFill {
    private NoFill() { }

    public static LoadAdError error() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", MobileAds.ERROR_DOMAIN, null, new ResponseInfo());
    }

    public static void post(Runnable task) { new Handler(Looper.getMainLooper()).post(task); }

    public static void to(AdLoadCallback<?> callback) {
        LoadAdError error = error();
        post(() -> callback.onAdFailedToLoad(error));
    }
}
