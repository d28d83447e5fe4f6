/*
 * Reacts to a broadcast by checking network availability and updating the StoreFragment passed in
 * as the listener. When the network is up, the fragment's registered receiver is unregistered and
 * cleared; when it is down, the fragment's firstLoad flag is cleared.
 */
package com.selrabex.fotoaikeyboard.connectivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.home.StoreFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectivityReceiver extends BroadcastReceiver {
    public final Context context;
    public final ReceiverListener listener;

    /**
     * The listener must be non-null, which is checked here, and must be a StoreFragment, because
     * onReceive casts it. The stored context may be null.
     */
    public ConnectivityReceiver(Context context, ReceiverListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context2, Intent intent) {
        // A null context2 yields null rather than TRUE, so a broadcast without a context takes the
        // offline branch.
        if (Intrinsics.areEqual(context2 != null ? Boolean.valueOf(AppUtilsKt.isNetworkAvailable(context2)) : null, Boolean.TRUE)) {
            final StoreFragment fragment = (StoreFragment) this.listener;

            // Unregistering through the fragment's own context and then nulling the field means a
            // later online broadcast finds null and does nothing.
            if (fragment.connectivityReceiver != null) {
                Context context3 = fragment.getContext();
                if (context3 != null) {
                    context3.unregisterReceiver(fragment.connectivityReceiver);
                }
                fragment.connectivityReceiver = null;
                return;
            }
            return;
        }
        final StoreFragment fragment2 = (StoreFragment) this.listener;

        // When offline, only firstLoad changes: a true value becomes false, and false stays false.
        if (fragment2.firstLoad) {
            fragment2.firstLoad = false;
        }
    }
}
