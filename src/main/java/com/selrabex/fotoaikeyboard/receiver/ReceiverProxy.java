/*
 * Wraps a remote IBinder as a ReceiverService; asBinder returns whatever binder was stored in
 * remote.
 */
package com.selrabex.fotoaikeyboard.receiver;

import android.os.IBinder;

public final class ReceiverProxy implements ReceiverService {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return remote;
    }
}
