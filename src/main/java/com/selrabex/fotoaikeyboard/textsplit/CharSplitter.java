/*
 * Answers whether the device has an active network carried over Wi-Fi, cellular or Ethernet. It
 * walks from the context to ConnectivityManager, then to the active Network and its capabilities.
 * Every missing step along that chain, including a null context, ends in false rather than an
 * exception, so callers can read false simply as not connected.
 */
package com.selrabex.fotoaikeyboard.textsplit;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * The gate StickerUnlockDialog checks before asking the store for the subscription price: the
 * price query needs a connection, so it only runs when one is up (the same test as
 * misc.AppUtilsKt.isNetworkConnected: Wi-Fi, cellular or Ethernet).
 */
public final class CharSplitter {
    private CharSplitter() {
    }

    public static boolean isEnabled(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        Network network = manager.getActiveNetwork();
        if (network == null) {
            return false;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(network);
        // A network that reports only some other transport, such as Bluetooth, yields false.
        return capabilities != null
                && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET));
    }
}
