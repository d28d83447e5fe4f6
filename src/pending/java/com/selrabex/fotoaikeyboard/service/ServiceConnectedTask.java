/*
 * Completes a successful bind for a GenericServiceConnector: it turns the binder into the service
 * interface, links the death handler, and releases the queued requests.
 */
package com.selrabex.fotoaikeyboard.service;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.selrabex.fotoaikeyboard.database.BindingConnection;

public final class ServiceConnectedTask extends ServiceRequest {

	public final IBinder binder;
	public final BindingConnection connection;

	public ServiceConnectedTask(BindingConnection holder, IBinder iBinder) {
		connection = holder;
		binder = iBinder;
	}

	@Override
	public final void onBinderAvailable() {
        GenericServiceConnector owner = (GenericServiceConnector) this.connection.owner;
        IBinder iBinder = this.binder;
        IInterface serviceInterface = (IInterface) owner.listener.asInterface(iBinder);
		owner.service = serviceInterface;

        owner.logger.log("linkToDeath");
		try {
			owner.service.asBinder().linkToDeath(owner.deathHandler, 0);
		} catch (RemoteException e) {
			// A failed linkToDeath is only logged, so the connection proceeds without death
			// notification.
			owner.logger.logError(e, "linkToDeath failed", new Object[0]);
		}

		// Cleared before draining so that enqueue calls from now on run requests directly instead
		// of queuing them.
		owner.bound = false;

		// Queued requests run in insertion order on this thread, and the list is cleared
		// afterward.
		for (Runnable runnable : owner.pendingRequests) {
			runnable.run();
		}

		owner.pendingRequests.clear();
	}
}
