/*
 * Drives in-app updates for one host activity. getInstance builds the manager, prepares an update
 * snackbar, gets UpdateManagerImpl from a shared ComponentContainer, observes the host lifecycle,
 * registers an install-state listener and requests update info. Results reach ResultDispatcher and
 * UpdateInfoCheck. Each resume requests update info again while resumeCheckEnabled is true.
 * onDestroy clears the static instance and unregisters the listener, so the next getInstance call
 * binds a new host. showRestartSnackbar reads the result held in appUpdateInfo as an install
 * status.
 */
package com.selrabex.fotoaikeyboard.update;

import android.content.Context;
import android.content.IntentSender;
import android.util.Log;

import com.foto.ai.keyboard.R;
import com.google.android.play.core.install.zza;
import com.selrabex.fotoaikeyboard.BaseDataStore.SignInClient;
import com.selrabex.fotoaikeyboard.PreviewClickListener.ClickDebouncer;
import com.selrabex.fotoaikeyboard.activity.HomeActivity;
import com.selrabex.fotoaikeyboard.appupdate.AppUpdateInfo;
import com.selrabex.fotoaikeyboard.appupdate.AppUpdateListenerRegistry;
import com.selrabex.fotoaikeyboard.appupdate.UpdateManagerImpl;
import com.selrabex.fotoaikeyboard.appupdate.ViewUtils;
import com.selrabex.fotoaikeyboard.broadcast.BaseActivity;
import com.selrabex.fotoaikeyboard.broadcast.ClickDispatcher;
import com.selrabex.fotoaikeyboard.broadcast.ContentInfoBuilder;
import com.selrabex.fotoaikeyboard.callbacks.ResultDispatcher;
import com.selrabex.fotoaikeyboard.callbacks.UpdateInfoCheck;
import com.selrabex.fotoaikeyboard.component.ComponentContainer;
import com.selrabex.fotoaikeyboard.data.LifecycleEvent;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import com.selrabex.fotoaikeyboard.appupdate2.ContextSupplier;
import com.selrabex.fotoaikeyboard.work.TaskHolder;

/**
 * Lifecycle-bound singleton around the in-app update client. Until the host is destroyed, the first
 * getInstance call fixes the host activity and request code for every later caller.
 */
public final class AppUpdateManager implements LifecycleObserver {
    public static AppUpdateManager instance;
    public TaskHolder appUpdateInfo;
    public UpdateManagerImpl appUpdateManager;
    public BaseActivity host;
    public UpdateStateListener installStateListener;
    public UpdateDownloadListener listener;
    /**
     * Fixed by the first getInstance call and passed with the host every time the update flow
     * starts.
     */
    public int requestCode;
    /**
     * Starts true; while it is true, every host resume requests update info again.
     */
    public boolean resumeCheckEnabled;
    public String restartLabel;
    public boolean snackbarShown;
    public ClickDebouncer snackbar;
    public String updateMessage;
    public int updateType;

    /**
     * Until the stored host is destroyed, both arguments are ignored after the first call and the
     * stored instance is returned.
     */
    public static AppUpdateManager getInstance(BaseActivity baseActivity, int requestCode) {
        // A null instance means either no call has been made yet or the previous host was
        // destroyed.
        if (instance == null) {
            AppUpdateManager appUpdateManager = new AppUpdateManager();
            appUpdateManager.updateMessage = "An update has just been downloaded.";
            appUpdateManager.restartLabel = "RESTART";
            appUpdateManager.updateType = 1;
            appUpdateManager.resumeCheckEnabled = true;
            appUpdateManager.snackbarShown = false;
            appUpdateManager.appUpdateInfo = new TaskHolder(8, 0);
            UpdateStateListener updateStateListener = new UpdateStateListener(appUpdateManager);
            appUpdateManager.installStateListener = updateStateListener;
            appUpdateManager.host = baseActivity;
            appUpdateManager.requestCode = requestCode;
            // Needs host, updateMessage and restartLabel to be set already, so it must come after
            // those assignments.
            appUpdateManager.showUpdateSnackbar();
            ComponentContainer componentContainerInstance = getComponentContainerInstance(baseActivity);
            appUpdateManager.appUpdateManager = (UpdateManagerImpl) ((ContextSupplier) componentContainerInstance.provider).get();
            // Observing the host lifecycle is what triggers the onResume re-checks and the
            // onDestroy cleanup.
            baseActivity.getLifecycle().addObserver(appUpdateManager);
            // updateType was set to 1 just above, so this branch always runs here.
            if (appUpdateManager.updateType == 1) {
                registerStateListener(appUpdateManager.appUpdateManager, updateStateListener);
            }
            // Only success results are handled, by ResultDispatcher with this manager; no failure
            // listener is attached.
            appUpdateManager.appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new ResultDispatcher(2, appUpdateManager, false));
            // Assigned last, so an exception during setup leaves instance null and the next call
            // starts over.
            instance = appUpdateManager;
        }
        return instance;
    }

    /**
     * Builds the process-wide ComponentContainer in ViewUtils.instance once, under the ViewUtils
     * class lock, so concurrent callers share one container. The application context is used when
     * it is available, and the activity itself otherwise.
     */
    private static ComponentContainer getComponentContainerInstance(BaseActivity baseActivity) {
        ComponentContainer componentContainer;
        synchronized (ViewUtils.class) {
            if (ViewUtils.instance == null) {
                ContentInfoBuilder contentInfoBuilder = new ContentInfoBuilder();
                Context applicationContext = baseActivity.getApplicationContext();
                if (applicationContext == null) {
                    applicationContext = baseActivity;
                }
                contentInfoBuilder.client = new SignInClient(applicationContext);
                ViewUtils.instance = contentInfoBuilder.build();
            }
            componentContainer = ViewUtils.instance;
        }
        return componentContainer;
    }

    /**
     * Locks the manager and then its registry, the same order onDestroy uses. It then adds the
     * listener and lets the registry update its receiver registration.
     */
    private static void registerStateListener(UpdateManagerImpl updateManagerImpl, UpdateStateListener updateStateListener) {
        synchronized (updateManagerImpl) {
            AppUpdateListenerRegistry appUpdateListenerRegistry = updateManagerImpl.registry;
            synchronized (appUpdateListenerRegistry) {
                appUpdateListenerRegistry.logger.log("registerListener");
                appUpdateListenerRegistry.listeners.add(updateStateListener);
                appUpdateListenerRegistry.updateReceiverRegistration();
            }
        }
    }

    /**
     * Starts the update flow with type 1 against the stored host and request code. A
     * SendIntentException is logged and the method returns without retrying.
     */
    public final void startAppUpdateImmediate(AppUpdateInfo appUpdateInfo) {
        try {
            BaseActivity baseActivity = this.host;
            int requestCode = this.requestCode;
            UpdateManagerImpl.startUpdateFlowForResult(appUpdateInfo, 1, baseActivity, requestCode);
        } catch (IntentSender.SendIntentException e) {
            Log.e("InAppUpdateManager", "error in startAppUpdateImmediate", e);
        }
    }

    public final void showRestartSnackbar() {
        // The listener must be a HomeActivity: the cast happens before the try, so any other type
        // throws out of this method.
        if (this.listener != null) {
            TaskHolder taskHolder = this.appUpdateInfo;
            HomeActivity homeActivity = (HomeActivity) this.listener;
            if (taskHolder != null) {
                // Any exception from reading the result or building the snackbar is swallowed, so
                // the worst outcome is that no snackbar appears.
                try {
                    // Install status 11 means the update has been downloaded
                    if (taskHolder.result != null && ((zza) taskHolder.result).HISPj7KHQ7 == 11) {
                        ClickDebouncer restartSnackbar = ClickDebouncer.make(homeActivity.findViewById(android.R.id.content), homeActivity.getResources().getString(R.string.UPDATE_DOWNLOADED));
                        restartSnackbar.setAction(homeActivity.getResources().getString(R.string.RESTART), new ClickDispatcher(homeActivity, 8));
                        restartSnackbar.show();
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Builds the snackbar on the host's content view with updateMessage and restartLabel but does
     * not show it; it is kept in snackbar for later use.
     */
    public final void showUpdateSnackbar() {
        ClickDebouncer updateSnackbar = ClickDebouncer.make(this.host.getWindow().getDecorView().findViewById(android.R.id.content), this.updateMessage);
        this.snackbar = updateSnackbar;
        updateSnackbar.setAction(this.restartLabel, new ClickDispatcher(this, 3));
    }

    @OnLifecycleEvent(LifecycleEvent.ON_DESTROY)
    public void onDestroy() {
        // Clears the static slot only if it still points here, so a newer manager bound to another
        // host is not dropped.
        if (instance == this) {
            instance = null;
        }
        UpdateManagerImpl updateManagerImpl = this.appUpdateManager;
        // Skipped when setup failed before these fields were set. Otherwise the listener is
        // removed under the same two locks used to add it.
        if (updateManagerImpl != null && this.installStateListener != null) {
            synchronized (updateManagerImpl) {
                AppUpdateListenerRegistry appUpdateListenerRegistry = updateManagerImpl.registry;
                synchronized (appUpdateListenerRegistry) {
                    appUpdateListenerRegistry.logger.log("unregisterListener");
                    appUpdateListenerRegistry.listeners.remove(this.installStateListener);
                    appUpdateListenerRegistry.updateReceiverRegistration();
                }
            }
        }
    }

    @OnLifecycleEvent(LifecycleEvent.ON_RESUME)
    public void onResume() {
        // Each resume issues a new info request, and its success result goes to UpdateInfoCheck.
        if (this.resumeCheckEnabled) {
            this.appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new UpdateInfoCheck(this));
        }
    }
}
