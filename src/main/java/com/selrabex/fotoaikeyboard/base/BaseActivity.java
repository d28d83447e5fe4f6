/*
 * Base for the app's activities: onCreate queues a language sync, initialises ads, logs a one-time
 * app-open event, checks the remote-config fetch status, schedules a language download when the
 * language folder is missing or empty, locks portrait, and then creates the coroutine job and
 * loading dialog. It also wires the view model's retryEvent and errorEvent to ErrorHandler
 * observers and launches UserLoginCheckCoroutine on ioScope. Subclasses supply getViewModel,
 * initViews and cleanup, and onDestroy calls cleanup before dismissing the dialog, clearing Glide
 * memory and cancelling the job. The static flags EventBundles.appOpenLogged and
 * MyApp.remoteConfigChecked are shared by every instance, so their checks run once per process.
 * The job exists only from onCreate onward, so getCoroutineContext and onDestroy depend on
 * onCreate having run.
 */
package com.selrabex.fotoaikeyboard.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.MyApp;
import com.selrabex.fotoaikeyboard.ads.AdDisplayHelper;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.collections.ListUtils;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import androidx.lifecycle.LiveData;
import com.selrabex.fotoaikeyboard.data.ObserverWrapper;
import com.selrabex.fotoaikeyboard.dialog3.LoadingDialog;
import com.selrabex.fotoaikeyboard.dispatch.AppLanguageSyncAction;
import com.selrabex.fotoaikeyboard.events.EventBundles;
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.locale.LocaleAwareActivity;
import com.selrabex.fotoaikeyboard.logging.AppLogger;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.model.WorkScheduler;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import com.selrabex.fotoaikeyboard.share.ThemeDownloadHelper;
import android.app.Application;
import com.selrabex.fotoaikeyboard.app.AppConfig;
import com.selrabex.fotoaikeyboard.storage.CursorUtil;
import com.selrabex.fotoaikeyboard.utils.helpers.DownloadLanguageWorker;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.WorkRequest;
import androidx.work.OneTimeWorkRequest;

import java.io.File;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Base activity shared by the app's screens.
 */
public abstract class BaseActivity extends LocaleAwareActivity implements CoroutineScope {

    /**
     * Job that lives until the activity is destroyed. It is created in onCreate() and cancelled in onDestroy().
     */
    public CompletableJob job;

    /**
     * Null until onCreate assigns it; dismissDialog and onDestroy test for null before dismissing.
     */
    public LoadingDialog progressDialog;

    /**
     * Coroutine context: the main dispatcher combined with the activity's job.
     */
    @Override
    public final CoroutineContext getCoroutineContext() {
        // Reads the field once so the null check and the use see the same job.
        final CompletableJob currentJob = this.job;
        if (currentJob != null) {
            return Dispatchers.getMain().plus(currentJob);
        } else {
            // Reached when the scope is requested before onCreate() has assigned the job.
            Intrinsics.throwUninitializedPropertyAccessException("job");
            throw null;
        }
    }

    /**
     * May return null, in which case onCreate skips both LiveData observers; onCreate calls it
     * twice, so it should return the same model each time.
     */
    public abstract BaseViewModel getViewModel();

    /**
     * Init Views
     */
    public abstract void initViews();

    /**
     * Called from onDestroy() to release resources.
     */
    public abstract void cleanup();

    /**
     * Declared final; only forwards to super.
     *
     * @param newConfig New Configuration object.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        ThemeDownloadHelper.postToMainThread(new AppLanguageSyncAction(this));
        super.onCreate(savedInstanceState);
        AdDisplayHelper.initAdModules(this);
        // The static flag is set only after the event is sent, so only the first activity created
        // in the process logs app_open.
        if (!EventBundles.appOpenLogged) {
            AnalyticsTracker tracker = AnalyticsTracker.getInstance();
            String eventName = ResourceUtils.getString(this, R.string.app_open);
            Bundle params = EventBundles.getAppOpenBundle();
            // Adds the device id to the app_open bundle under the key taken from the device_id
            // string resource.
            params.putString(ResourceUtils.getString(this, R.string.device_id), AppUtilsKt.getDeviceId(this));
            tracker.logEvent(eventName, params);
            EventBundles.appOpenLogged = true;
        }

        // Without a registered Application, both the remote-config check and the download
        // scheduling are skipped.
        Application appHolder = AppConfig.getInstance().application;
        if (appHolder != null) {
            boolean remoteConfigChecked = MyApp.remoteConfigChecked;
            Context context = appHolder;
            // A status of -1 marks the check done without logging, and 1 marks it done and logs
            // rc_not_loaded_ with "i_" and the install info. Any other value leaves the flag
            // false, so the next onCreate checks again.
            if (!remoteConfigChecked) {
                int loadState = RemoteConfigManager.getInstance().getLastFetchStatus();
                if (loadState != -1) {
                    if (loadState == 1) {
                        MyApp.remoteConfigChecked = true;
                        AnalyticsTracker.getInstance().logEvent(
                                ResourceUtils.getString(context, R.string.rc_not_loaded_) + "i_" + AppUtilsKt.getInstallInfo(context));
                    }
                } else {
                    MyApp.remoteConfigChecked = true;
                }
            }
            // Schedule the language download when the language folder is missing or empty
            if (RemoteConfigManager.getInstance().getLastFetchStatus() == -1) {
                File languageDir = new File(CursorUtil.getLanguagePath(context));
                File[] files;
                // Short-circuits in order: a missing folder, listFiles returning null (not a
                // directory or an I/O error), or zero entries each lead to scheduling.
                if (!CursorUtil.exists(languageDir) || (files = languageDir.listFiles()) == null || files.length <= 0) {
                    WorkScheduler scheduler = WorkScheduler.getInstance(context.getApplicationContext());
                    OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(DownloadLanguageWorker.class);
                    Set triggers = ListUtils.toSet(new LinkedHashSet<>());
                    // Requires an unmetered network only; no charging, idle, battery or storage
                    // requirement, no content trigger delays, and an empty trigger set.
                    Constraints constraints = new Constraints(NetworkType.UNMETERED, false,
                            false, false, false, -1L, -1L, triggers);
                    builder.setConstraints(constraints);
                    scheduler.enqueue("downloadLanguage", Collections.singletonList((WorkRequest) builder.build()));
                }
            }
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Assigned only here, so getCoroutineContext throws if it is called earlier in this method
        // or by super.onCreate.
        job = JobKt.Job(null);
        progressDialog = new LoadingDialog(this);

        final BaseViewModel viewModel = getViewModel();

        if (viewModel != null) {
            // Both observers are tied to this activity's lifecycle, so LiveData removes them when
            // the activity is destroyed.
            final LiveData dialogData = viewModel.retryEvent;
            if (dialogData != null)
                dialogData.observe(this, new ObserverWrapper(1, new ErrorHandler(this, 0)));
        }

        final BaseViewModel navigationViewModel = getViewModel();

        if (navigationViewModel != null) {
            final LiveData navigationData = navigationViewModel.errorEvent;
            if (navigationData != null)
                navigationData.observe(this, new ObserverWrapper(1, new ErrorHandler(this, 2)));
        }

        // Runs on ioScope, not on this activity's job, so cancelling the job in onDestroy does not
        // stop it.
        CoroutineLauncher.launch(CoroutineScopes.ioScope, null, null, new UserLoginCheckCoroutine(this, null), 3);
    }

    @Override
    public void onDestroy() {
        // An exception in any step skips the remaining release steps, but super.onDestroy and the
        // job cancellation still run.
        try {
            cleanup();

            if (progressDialog != null) {
                progressDialog.dismiss();
            }

            AppLogger.log("App", "Release memory");
            Glide.get(this).clearMemory();
            CoroutineLauncher.launch(CoroutineScopes.ioScope, null, null, new GcSuspend(2, null), 3);
        } catch (Exception e) {
            AppLogger.log("App", "Glide clear error : " + e);
        }

        super.onDestroy();
        // Cancels every coroutine started in this activity's scope; if onCreate never assigned the
        // job, this throws instead.
        final CompletableJob currentJob = this.job;
        if (currentJob != null) {
            currentJob.cancel(null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("job");
            throw null;
        }
    }

    public final void dismissDialog() {
        try {
            // Skips dismissal once the activity is finishing or destroyed, and any exception from
            // the dialog is swallowed.
            if (!isFinishing() && !isDestroyed()) {
                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Resolves the activity class registered under the activity_home string and runs orBlock when
     * none is registered or it is already on top; otherwise it starts it from target, not from
     * this.
     */
    public final void navigateHomeOr(BaseActivity target, Function0 orBlock) {
        Class homeActivity = (AppConfig.getInstance().getRegisteredClass(
                ResourceUtils.getString(this, R.string.activity_home))
        );
        if (homeActivity == null || AppUtilsKt.isActivityOnTop(this, homeActivity))
            orBlock.invoke();
        else {
            Intent navigateHome = new Intent(target, AppConfig.getInstance().getRegisteredClass(
                    ResourceUtils.getString(target, R.string.activity_home)));
            target.startActivity(navigateHome);
        }

    }

    public static void logError(String message) {
        // Prefixes the message with "Error : " under the "AppName" tag.
        AppLogger.log("AppName", "Error : ".concat(message));
    }

    /**
     * Only launches while the activity is not finishing; the work runs on mainScope (the main thread), not the
     * activity's job.
     */
    public static void launchIfAlive(BaseActivity activity) {
        // The finishing check happens only at launch time; the coroutine itself may still run
        // after the activity starts finishing.
        if (!activity.isFinishing()) {
            CoroutineLauncher.launch(CoroutineScopes.mainScope, null, null, new LaunchIfAliveCoroutine(null, activity, null), 3);
        }

    }
}
