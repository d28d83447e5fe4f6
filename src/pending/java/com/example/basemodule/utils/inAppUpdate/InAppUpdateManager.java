/*
 * Checks for app updates through an update manager and reacts to the activity's lifecycle. The
 * manager is held as a single static instance until its activity is destroyed. getInstance sets
 * defaults, builds a snackbar, gets the manager from a component that is built once per process,
 * and registers an install-state listener. It then adds itself as a lifecycle observer and
 * requests update info. Each resume requests update info again, and destroy unregisters the
 * listener and drops the shared instance. Both registration and removal lock the manager first and
 * then its listener registry. showDownloadedSnackbar offers a restart once the held install state
 * reports a downloaded update.
 */
package com.example.basemodule.utils.inAppUpdate;

import android.content.Context;
import android.content.IntentSender;
import android.util.Log;

import com.foto.ai.keyboard.R;
import com.google.android.play.core.install.zza;
import com.selrabex.fotoaikeyboard.animation.ActivityOwner;
import com.selrabex.fotoaikeyboard.animation.ClickListener;
import com.selrabex.fotoaikeyboard.animation.WindowInsetsHelper;
import com.selrabex.fotoaikeyboard.component.AppUpdateComponent;
import com.selrabex.fotoaikeyboard.executor.TaskExecutor;
import com.selrabex.fotoaikeyboard.activity.HomeActivity;
import com.selrabex.fotoaikeyboard.lifecycle.LifecycleEvent;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import com.selrabex.fotoaikeyboard.internal.AccessMarker;
import com.selrabex.fotoaikeyboard.builder.ComponentBuilder;
import com.selrabex.fotoaikeyboard.updatecheck.UpdateInfoListener;
import com.selrabex.fotoaikeyboard.queue.TaskListenerQueue;
import com.google.android.material.snackbar.Snackbar;
import com.selrabex.fotoaikeyboard.appupdate.AppUpdateInfo;
import com.selrabex.fotoaikeyboard.appupdate.AppUpdateComponentHolder;
import com.selrabex.fotoaikeyboard.appupdate.UpdateManager;
import com.selrabex.fotoaikeyboard.appupdate.ContextModule;
import com.selrabex.fotoaikeyboard.listener.ListenerRegistry;
import com.selrabex.fotoaikeyboard.provider.InstanceProvider;
import com.selrabex.fotoaikeyboard.taskexec.TaskExecutors;
import com.selrabex.fotoaikeyboard.taskexec.OnSuccessCompletionListener;
import com.selrabex.fotoaikeyboard.updates.InstallStateListener;
import com.selrabex.fotoaikeyboard.updates.UpdateHost;
import com.selrabex.fotoaikeyboard.holder.ValueHolder;

public class InAppUpdateManager implements LifecycleObserver {
    public static InAppUpdateManager instance;
    public String actionText;
    public UpdateManager appUpdateManager;
    /**
     * getInstance sets this to 1. When it is 1, the install-state listener is registered with the
     * update manager.
     */
    public int installMode;
    public ValueHolder installState;
    public InstallStateListener installStateListener;
    public UpdateHost hostActivity;
    public ActivityOwner lifecycleOwner;
    public String message;
    /**
     * When false, onResume skips the update-info request. getInstance sets it to true.
     */
    public boolean resumeCheckEnabled;
    public Snackbar snackbar;
    public boolean updatePending;
    public int updateType;

    /**
     * Launches the update flow on the manager's activity and passes the update type given to
     * getInstance as the request code. A failure to send the intent is only logged.
     */
    public static void startUpdateImmediate(InAppUpdateManager manager, AppUpdateInfo appUpdateInfo) {
        try {
            ActivityOwner activity = manager.lifecycleOwner;
            int requestCode = manager.updateType;
            // 1 selects an immediate update flow
            UpdateManager.startUpdateFlowForResult(appUpdateInfo, 1, activity, requestCode);
        } catch (IntentSender.SendIntentException e) {
            Log.e("InAppUpdateManager", "error in startAppUpdateImmediate", e);
        }
    }

    /**
     * Builds an indefinite snackbar on the activity's content view but does not show it. It reads
     * lifecycleOwner, message and actionText, so those must be set first. The action click goes to
     * a ClickListener built with this manager and selector 3.
     */
    public final void createSnackbar() {
        (this.snackbar = Snackbar.make(this.lifecycleOwner.getWindow().getDecorView().findViewById(android.R.id.content), this.message, Snackbar.LENGTH_INDEFINITE))
                .setAction(this.actionText, new ClickListener(this, 3));
    }

    /**
     * Only the first call builds anything. Later calls return the same instance and ignore both
     * arguments until its activity is destroyed, which clears it. The instance is stored last, so a
     * failure partway leaves it null and the next
     * call starts over.
     */
    public static InAppUpdateManager getInstance(ActivityOwner activity, int updateType2) {
        if (instance == null) {
            InAppUpdateManager manager = new InAppUpdateManager();
            manager.message = "An update has just been downloaded.";
            manager.actionText = "RESTART";
            manager.installMode = 1;
            manager.resumeCheckEnabled = true;
            manager.updatePending = false;
            manager.installState = new ValueHolder(7, 0);
            // The listener is also kept in a field so that onDestroy can remove the same object
            // that is registered below.
            InstallStateListener installStateListener2 = manager.installStateListener = new InstallStateListener(manager);
            manager.lifecycleOwner = activity;
            manager.updateType = updateType2;
            // Must come after the assignments above, because createSnackbar reads the message, the
            // action text and the activity.
            manager.createSnackbar();
            AppUpdateComponent component;
            // The component is built once per process under the holder's class lock and is shared
            // by every manager. It uses the application context and falls back to the activity
            // only if that context is null.
            synchronized (AppUpdateComponentHolder.class) {
                if (AppUpdateComponentHolder.component == null) {
                    ComponentBuilder builder = new ComponentBuilder((AccessMarker) null);
                    Context applicationContext = activity.getApplicationContext();
                    builder.module = new ContextModule(applicationContext == null ? activity : applicationContext, 0);
                    AppUpdateComponentHolder.component = builder.build();
                }
                component = AppUpdateComponentHolder.component;
            }
            manager.appUpdateManager = (UpdateManager) ((InstanceProvider) component.managerProvider).get();
            // From here on, the lifecycle calls onResume and onDestroy on this manager.
            activity.getLifecycle().addObserver(manager);
            // Always true at this point, because installMode was set to 1 above.
            if (manager.installMode == 1) {
                UpdateManager appUpdateManager2 = manager.appUpdateManager;
                synchronized (appUpdateManager2) {
                    ListenerRegistry listenerRegistry = appUpdateManager2.listenerRegistry;
                    synchronized (listenerRegistry) {
                        listenerRegistry.logger.log("registerListener");
                        listenerRegistry.listeners.add(installStateListener2);
                        listenerRegistry.updateReceiverState();
                    }
                }
            }
            // Requests update info and adds an UpdateInfoListener for this manager, with the flag
            // false, on the default executor. The task's listener queue is flushed after the
            // listener is added.
            com.selrabex.fotoaikeyboard.tasks.TaskCoordinator appUpdateInfo = manager.appUpdateManager.getAppUpdateInfo();
            UpdateInfoListener onSuccessListener = new UpdateInfoListener(manager, false);
            TaskExecutor executor = TaskExecutors.DEFAULT;
            ((TaskListenerQueue) appUpdateInfo.listenerQueue).add(new OnSuccessCompletionListener(executor, onSuccessListener));
            appUpdateInfo.flushListeners();
            instance = manager;
        }
        return instance;
    }

    /**
     * Does nothing unless a host is set and the held install state is present with status 11. It
     * builds a new snackbar from string resources rather than using the one createSnackbar stored.
     * The host must be a HomeActivity, otherwise the cast throws.
     */
    public static void showDownloadedSnackbar(InAppUpdateManager appUpdateManager2) {
        UpdateHost host = appUpdateManager2.hostActivity;
        if (host != null) {
            ActivityOwner activity = (HomeActivity) host;
            ValueHolder installState2 = appUpdateManager2.installState;
            if (installState2 != null) {
                try {
                    zza downloadState = (zza) installState2.value;
                    // install status 11: the update has been downloaded
                    if (downloadState != null && downloadState.HISPj7KHQ7 == 11) {
                        Snackbar downloadedSnackbar = Snackbar.make(activity.findViewById(android.R.id.content), activity.getResources().getString(R.string.UPDATE_DOWNLOADED), Snackbar.LENGTH_INDEFINITE);
                        downloadedSnackbar.setAction(activity.getResources().getString(R.string.RESTART), new ClickListener(activity, 6));
                        downloadedSnackbar.show();
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    @OnLifecycleEvent(LifecycleEvent.ON_RESUME)
    public void onResume() {
        if (!this.resumeCheckEnabled) {
            return;
        }
        // Each resume queries update info again and passes the result to a WindowInsetsHelper
        // built with this manager and selector 19.
        com.selrabex.fotoaikeyboard.tasks.TaskCoordinator appUpdateInfo = this.appUpdateManager.getAppUpdateInfo();
        WindowInsetsHelper onSuccessListener = new WindowInsetsHelper(this, 19);
        TaskExecutor executor = TaskExecutors.DEFAULT;
        ((TaskListenerQueue) appUpdateInfo.listenerQueue).add(new OnSuccessCompletionListener(executor, onSuccessListener));
        appUpdateInfo.flushListeners();
    }

    @OnLifecycleEvent(LifecycleEvent.ON_DESTROY)
    public void onDestroy() {
        InstallStateListener installStateListener2;
        UpdateManager appUpdateManager2 = this.appUpdateManager;
        // Removes the same listener object that getInstance registered.
        if (appUpdateManager2 != null && (installStateListener2 = this.installStateListener) != null) {
            synchronized (appUpdateManager2) {
                ListenerRegistry listenerRegistry = appUpdateManager2.listenerRegistry;
                synchronized (listenerRegistry) {
                    listenerRegistry.logger.log("unregisterListener");
                    listenerRegistry.listeners.remove(installStateListener2);
                    listenerRegistry.updateReceiverState();
                }
            }
        }
        // Clears the shared instance only when it is this manager, so destroying any other manager
        // leaves it in place.
        if (instance == this) {
            instance = null;
        }
    }
}
