/*
 * Wraps a binder from another process as an IResultReceiver; asBinder hands back the stored remote
 * binder so it can be written into a parcel again.
 */
package com.selrabex.fotoaikeyboard.BsUTWEAMAI;

import android.os.IBinder;

public final class ResultReceiverProxy implements IResultReceiver {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return remote;
    }
}
