/*
 * Base for binder proxies that keep a remote IBinder together with its interface descriptor and
 * can send one-way calls through it.
 */
package com.selrabex.fotoaikeyboard.service;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteProxy implements IInterface {

	public final IBinder binder;
	public final String descriptor;

	public RemoteProxy(IBinder binder, String descriptor) {
		this.binder = binder;
		this.descriptor = descriptor;
	}

	public final void transactOneway(int type, Parcel parcel) throws RemoteException {
		try {
            IBinder binder = this.binder;
            int i1 = 1;
            // Flag 1 is IBinder.FLAG_ONEWAY, so transact returns without waiting for the remote
            // side and no reply parcel is passed.
            binder.transact(type, parcel, (Parcel)null, i1);
        } finally {
			// The parcel is recycled even when transact throws, so callers must not use it after
			// this method returns.
			parcel.recycle();
		}
	}

	@Override
	public final IBinder asBinder() {
		return binder;
	}
}
