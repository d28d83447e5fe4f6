/*
 * Null-tolerant wrapper over AppUtilsKt.isNetworkConnected: a null context reports no connection
 * instead of reaching the shared check.
 */
package com.selrabex.fotoaikeyboard.misc;

import android.content.Context;

/** Network state for views that load remote images. */
public final class ConnectivityUtils {
    private ConnectivityUtils() {
    }

    public static boolean isNetworkConnected(Context context) {
        return context != null && AppUtilsKt.isNetworkConnected(context);
    }
}
