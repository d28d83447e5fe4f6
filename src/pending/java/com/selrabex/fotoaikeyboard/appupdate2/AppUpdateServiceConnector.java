/*
 * Funnels calls to an update service through a single bind. enqueue either runs a request at once,
 * queues it while a bind is in progress, or starts a bind and fails every queued request if
 * bindService refuses. The bound flag marks a bind in flight and service holds the connected
 * interface; together they decide which of the three paths enqueue takes. Waiting task sources in
 * pendingTasks are failed together when the binder dies, and follow-up work is posted to a
 * background handler thread found through a static map.
 */
package com.selrabex.fotoaikeyboard.appupdate2;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IInterface;
import android.os.Process;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.selrabex.fotoaikeyboard.database.BindingConnection;
import com.selrabex.fotoaikeyboard.installtask.InstallTaskException;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

public final class AppUpdateServiceConnector {

    /**
     * Shared by every connector in the process and keyed by tag; because tag is always
     * "AppUpdateService" here, all instances of this class use one handler thread.
     */
    public static final HashMap<String, Handler> HANDLERS = new HashMap<>();
    public final ArrayList<BindRequest> pendingRequests = new ArrayList<>();
    public final HashSet<TaskCompletionSource<?>> pendingTasks = new HashSet<>();
    public final Object lock = new Object();
    public final BinderDeathHandler deathHandler = new BinderDeathHandler(this, 0);
    public final AtomicInteger sequence = new AtomicInteger(0);
    public final Context context;
    public final AppUpdateLogger logger;
    public final String tag;
    public final Intent bindIntent;
    public final WeakReference<Object> listenerRef;

    public IInterface service;
    public BindingConnection connection;
    public boolean bound;

    public AppUpdateServiceConnector(Context context, AppUpdateLogger logger, Intent bindIntent) {
        this.context = context;
        this.logger = logger;
        this.tag = "AppUpdateService";
        this.bindIntent = bindIntent;
        this.listenerRef = new WeakReference<>(null);
    }

    // Runs the request now, or queues it until binding to the service has finished.
    public static void enqueue(AppUpdateServiceConnector connector, BindRequest request) {
        // No service yet and no bind under way: the request is queued first, so the failure path
        // below can fail it along with anything else already queued.
        if (connector.service == null && !connector.bound) {
            connector.logger.log("Initiate binding to the service.");
            connector.pendingRequests.add(request);

            BindingConnection bindingConnection = new BindingConnection(1, connector);
            connector.connection = bindingConnection;

            // Set before bindService so that a request arriving while the bind is pending takes
            // the waiting branch instead of starting a second bind.
            connector.bound = true;

            Intent service = connector.bindIntent;
            ServiceConnection conn = bindingConnection;
            if (!connector.context.bindService(service, conn, Context.BIND_AUTO_CREATE)) {
                connector.logger.log("Failed to bind to the service.");
                connector.bound = false;

                ArrayList<BindRequest> requests = connector.pendingRequests;
                Iterator<BindRequest> iterator = requests.iterator();
                while (iterator.hasNext()) {
                    BindRequest next = iterator.next();
                    // Each queued request that has a task source is completed with error code 4.
                    // Requests without a source get no callback and are simply dropped by the
                    // clear below.
                    InstallTaskException taskException = new InstallTaskException(4);
                    TaskCompletionSource<Void> taskSource = next.taskSource;
                    if (taskSource != null) {
                        taskSource.trySetException(taskException);
                    }
                }
                requests.clear();
            }
        } else if (connector.bound) {
            connector.logger.log("Waiting to bind to the service.");
            connector.pendingRequests.add(request);
        } else {
            // Reached only when service is set and no bind is pending, so the request runs
            // synchronously on the caller's thread.
            request.run();
        }
    }

    /**
     * Fails each waiting task with a RemoteException whose message is the tag plus " : Binder has
     * died.", then empties the set so that tasks added later start from a clean set.
     */
    public final void onBinderDied() {
        Iterator<TaskCompletionSource<?>> iterator = pendingTasks.iterator();
        while (iterator.hasNext()) {
            TaskCompletionSource<?> next = iterator.next();
            String value = String.valueOf(this.tag);
            value = value.concat(" : Binder has died.");
            RemoteException remoteException = new RemoteException(value);
            Exception exception = remoteException;
            next.trySetException(exception);
        }
        pendingTasks.clear();
    }

    /**
     * Lazily starts one background-priority HandlerThread per tag. Creation and lookup both happen
     * while holding the static map's monitor, so concurrent first calls still end up sharing a
     * single thread.
     */
    public final Handler getHandler() {
        Handler handler;
        synchronized (HANDLERS) {
            boolean status = HANDLERS.containsKey(tag);
            if (!status) {
                HandlerThread handlerThread = new HandlerThread(tag, Process.THREAD_PRIORITY_BACKGROUND);
                handlerThread.start();
                Handler value = new Handler(handlerThread.getLooper());
                HANDLERS.put(tag, value);
            }
            handler = HANDLERS.get(tag);
        }
        return handler;
    }

    /**
     * Removes the source under lock on the calling thread, then posts a SourceRemovalTask to the
     * tag's handler thread.
     */
    public final void removePendingTask(TaskCompletionSource<?> taskCompletionSource) {
        synchronized (lock) {
            pendingTasks.remove(taskCompletionSource);
        }
        SourceRemovalTask removalTask = new SourceRemovalTask(this, 0);
        Handler handler = getHandler();
        handler.post(removalTask);
    }
}
