/*
 * Binder stub that receives licensing results over IPC. It answers descriptor queries itself and
 * unpacks result calls into verifyLicense on the owning host.
 */
package com.selrabex.fotoaikeyboard.licensing;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.selrabex.fotoaikeyboard.tasks4.LicenseResultListener;

public abstract class LicenseResultListenerStub extends Binder implements IInterface {

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Any code other than 1 or the descriptor query is left to Binder's default handling.
        if (code != 1) {
            // Interface descriptor query
            if (code != 1598968902) {
                return super.onTransact(code, data, reply, flags);
            }
            reply.writeString("com.android.vending.licensing.ILicenseResultListener");
            return true;
        }
        // enforceInterface throws SecurityException if the caller did not write this descriptor
        // first. The int and two strings are then read in the order the sender wrote them.
        data.enforceInterface("com.android.vending.licensing.ILicenseResultListener");
        ((LicenseResultListener) this).owner.host.verifyLicense(data.readInt(), data.readString(), data.readString());
        return true;
    }
}
