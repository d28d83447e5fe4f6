/*
 * Uses the same bind-and-queue scheme as the update connector, but takes a caller-chosen tag and a
 * ServiceCallback that turns the IBinder into the service interface. enqueue runs a request
 * directly once service is set and no bind is pending, queues it during a bind, or starts a bind;
 * if the bind is refused, each queued request fails with ServiceBindException.
 * ServiceConnectedTask, given the binder, stores the interface, clears bound and drains the queue.
 * submitRequest and removePendingTask move work onto a per-tag background handler thread.
 */
package com.selrabex.fotoaikeyboard.service;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IInterface;
import android.os.Process;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.selrabex.fotoaikeyboard.appupdate2.BinderDeathHandler;
import com.selrabex.fotoaikeyboard.database.BindingConnection;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicInteger;

public final class GenericServiceConnector {
	/**
	 * Static, so connectors created with the same name share one handler thread across the
	 * process.
	 */
	public static final HashMap<String, Handler> HANDLERS = new HashMap<>();

	public final ArrayList<ServiceRequest> pendingRequests = new ArrayList<>();
	public final HashSet<TaskCompletionSource<?>> pendingTasks = new HashSet<>();
	public final Object lock = new Object();
	public final BinderDeathHandler deathHandler = new BinderDeathHandler(this, 1);
	public final AtomicInteger sequence = new AtomicInteger(0);
	public final Context context;
	public final ServiceLogger logger;
	public final String tag;
	public final Intent bindIntent;
	public final ServiceCallback listener;
	public final WeakReference<Object> listenerRef;

	public IInterface service;
	public BindingConnection connection;
	public boolean bound;

	public GenericServiceConnector(
		Context context,
		ServiceLogger logger,
		String name,
		Intent intent,
		ServiceCallback listener) {
		this.context = context;
		this.logger = logger;
		this.tag = name;
		this.bindIntent = intent;
		this.listener = listener;
		this.listenerRef = new WeakReference<>(null);
	}

	// Runs the request now, or queues it until binding to the service has finished.
	public static void enqueue(GenericServiceConnector connector, ServiceRequest request) {
		// bound is true only while a bind is in flight. It is cleared here when the bind fails and
		// by ServiceConnectedTask once the interface is stored.
		if (connector.service != null || connector.bound) {
			if (connector.bound) {
				connector.logger.log("Waiting to bind to the service.");
				connector.pendingRequests.add(request);
			} else {
				request.run();
			}
		} else {
			connector.logger.log("Initiate binding to the service.");
			connector.pendingRequests.add(request);

			BindingConnection connection = new BindingConnection(2, connector);
			connector.connection = connection;

			connector.bound = true;
			if (!connector.context.bindService(connector.bindIntent, connection, Context.BIND_AUTO_CREATE)) {
				connector.logger.log("Failed to bind to the service.");
				connector.bound = false;

				// Every queued request, including the one just added, receives its own
				// ServiceBindException through fail, and the queue is then emptied so none of them
				// runs later.
				for (ServiceRequest serviceRequest : connector.pendingRequests) {
					serviceRequest.fail(new ServiceBindException("Failed to bind to the service."));
				}

				connector.pendingRequests.clear();
			}
		}
	}

	public final void onBinderDied() {
		for (TaskCompletionSource<?> taskCompletionSource : pendingTasks) {
			// A null tag still yields a message, because String.valueOf turns it into "null".
			taskCompletionSource.trySetException(new RemoteException(String.valueOf(tag).concat(" : Binder has died.")));
		}

		pendingTasks.clear();
	}

	/**
	 * Creates the tag's HandlerThread on first use inside the map's monitor; every later call
	 * returns the same Handler.
	 */
	public final Handler getHandler() {
		synchronized (HANDLERS) {
			boolean x = HANDLERS.containsKey(tag);
			if (!x) {
				HandlerThread handlerThread = new HandlerThread(tag, Process.THREAD_PRIORITY_BACKGROUND);
				handlerThread.start();
				HANDLERS.put(tag, new Handler(handlerThread.getLooper()));
			}
			return HANDLERS.get(tag);
		}
	}

	public final void removePendingTask(TaskCompletionSource<?> taskCompletionSource) {
		synchronized (lock) {
			pendingTasks.remove(taskCompletionSource);
		}

		// Posted only after the synchronized removal has finished, and runs on the tag's shared
		// handler thread.
		getHandler().post(new SourceRemovalRunner(this, 1));
	}

	public final void submitRequest(ServiceRequest request, TaskCompletionSource<?> taskCompletionSource) {
		// Posts a ServiceRequestRunner built from the request's key, the task source and the
		// request itself; it runs later on the tag's handler thread, not on the caller's thread.
		getHandler().post(new ServiceRequestRunner(this, request.key(), taskCompletionSource, request));
	}
}
