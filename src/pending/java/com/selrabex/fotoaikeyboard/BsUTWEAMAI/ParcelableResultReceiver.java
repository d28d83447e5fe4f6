/*
 * Parcelable that carries a result-receiver binder between processes. Reading a parcel gives the
 * local IResultReceiver when the binder lives in this process, and otherwise a ResultReceiverProxy
 * around the remote binder. Writing creates a ResultReceiverStub bound to this object the first
 * time it is needed, so transactions that arrive through it reach onReceiveResult, which is empty
 * here.
 */
package com.selrabex.fotoaikeyboard.BsUTWEAMAI;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.selrabex.fotoaikeyboard.parcel.ParcelableCreator;

public class ParcelableResultReceiver implements Parcelable {
    public IResultReceiver receiver;

    public static final Creator<ParcelableResultReceiver> CREATOR = new ParcelableCreator(9);

    public ParcelableResultReceiver(Parcel parcel) {
        IBinder binder = parcel.readStrongBinder();
        IResultReceiver resultReceiver;
        if (binder == null) {
            resultReceiver = null;
        } else {
            // Returns the local object only when the binder was created in this process and
            // attached under a matching descriptor.
            IInterface iInterface = binder.queryLocalInterface(IResultReceiver.DESCRIPTOR);
            if (iInterface != null && iInterface instanceof IResultReceiver) {
                resultReceiver = (IResultReceiver) iInterface;
            } else {
                ResultReceiverProxy proxy = new ResultReceiverProxy();
                proxy.remote = binder;
                resultReceiver = proxy;
            }
        }
        receiver = resultReceiver;
    }

    public void onReceiveResult(int resultCode, Bundle resultData) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Synchronized so that concurrent writes create a single stub, and every parcel carries
        // the same binder.
        synchronized (this) {
            if (receiver == null) {
                receiver = new ResultReceiverStub(this);
            }
            parcel.writeStrongBinder(receiver.asBinder());
        }
    }
}
