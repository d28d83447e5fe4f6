/*
 * Local binder end of the result-receiver contract. It attaches itself under DESCRIPTOR and turns
 * incoming transactions into onReceiveResult calls on its ParcelableResultReceiver. Transaction
 * code 1 reads an int result code, then an int flag, then a Bundle only when the flag is nonzero.
 * The interface query code replies with the descriptor, and any other code goes to Binder's
 * default handling.
 */
package com.selrabex.fotoaikeyboard.BsUTWEAMAI;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ResultReceiverStub extends Binder implements IResultReceiver {
    public static final int defaultFlags;
    public final ParcelableResultReceiver receiver;

    static {
        defaultFlags = 0;
    }

    public ResultReceiverStub(ParcelableResultReceiver resultReceiver) {
        super();
        receiver = resultReceiver;
        // Registers the interface, so queryLocalInterface in this process returns the stub itself
        // and readers call it directly instead of through a transaction.
        this.attachInterface(this, DESCRIPTOR);
    }

    public final boolean handleTransaction(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        String descriptor = DESCRIPTOR;
        // 1 to 0xffffff is the user transaction range; enforceInterface rejects parcels written
        // under a different descriptor.
        if (code >= 1 && code <= 0xffffff) {
            parcel.enforceInterface(descriptor);
        }

        // This value is IBinder.INTERFACE_TRANSACTION, which asks the binder for its descriptor.
        if (code == 0x5f4e5446) {
            reply.writeString(descriptor);
            return true;
        } else if (code == 1) {
            int resultCode = parcel.readInt();
            Bundle bundle = null;
            // A nonzero int means a Bundle follows; 0 means the result carries a null bundle.
            if (parcel.readInt() != 0) {
                bundle = Bundle.CREATOR.createFromParcel(parcel);
            }

            ParcelableResultReceiver resultReceiver = receiver;
            resultReceiver.onReceiveResult(resultCode, bundle);
            return true;
        } else {
            return super.onTransact(code, parcel, reply, flags);
        }
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        return this.handleTransaction(code, parcel, reply, flags);
    }
}
