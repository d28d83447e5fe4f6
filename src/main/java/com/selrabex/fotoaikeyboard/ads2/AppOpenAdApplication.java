/*
 * Application base class that decides when to show an app-open ad as the whole app moves between
 * background and foreground. Per-activity callbacks keep a weak reference to the current Activity.
 * Process-level onPause and onResume check that reference, the AdStateTracker flags and AdRegistry
 * before running an AppOpenAdTask. onCreate registers both listeners, starts a subscription check
 * and may create the AppOpenAdManager, while initializeMobileAds starts SDK setup at most once
 * behind an atomic flag. Exceptions in these paths are caught and logged only when
 * AdRegistry.shouldShowAd is set.
 */
package com.selrabex.fotoaikeyboard.ads2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.selrabex.common.utilities.ads.all_ads.app_open.AppOpenAdManager;
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener;
import com.selrabex.fotoaikeyboard.app.AppHolder;
import com.selrabex.fotoaikeyboard.app.SubscriptionCheckJob;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import com.selrabex.fotoaikeyboard.logging.AdLogger;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.appopen2.AdStateTracker;
import com.selrabex.fotoaikeyboard.rewardfunctions.AdRegistry;
import com.selrabex.fotoaikeyboard.text.MessageFormatter;
import com.selrabex.fotoaikeyboard.utils.ViewUtils;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AppOpenAdApplication extends Application implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    /**
     * Created in onCreate or on demand in onPause. onActivityStarted reads it to avoid replacing
     * the tracked activity while an ad is showing.
     */
    public AppOpenAdManager appOpenAdManager;
    /**
     * Holds an Activity weakly so it can still be garbage-collected. It is replaced on every
     * resume, and on start only when a manager exists and no ad is showing.
     */
    public WeakReference currentActivityRef;
    public AdFinishListener adFinishListener;
    /**
     * Set by the first initializeMobileAds call that is not skipped and never reset, so SDK
     * initialization is launched at most once per application instance.
     */
    public final AtomicBoolean initStarted = new AtomicBoolean(false);

    @Override
    public void onCreate() {
        super.onCreate();
        // Per-activity callbacks are what keep currentActivityRef up to date.
        registerActivityLifecycleCallbacks(this);
        // Process-wide observer: onPause and onResume fire when the app as a whole leaves or
        // returns to the foreground, not on each activity change.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        // The concrete subclass must also be an AppHolder, or this cast throws ClassCastException
        // during startup.
        AppHolder app = (AppHolder) this;
        // Runs the subscription check on the global scope, so it is not tied to any activity.
        CoroutineLauncher.launch(CoroutineScopes.GLOBAL, null, null, new SubscriptionCheckJob(app, null), 3);

        // The manager is built here only when AdRegistry is not initialized and app-open on resume
        // is enabled. Otherwise onPause creates it later if those conditions hold then.
        if (!AdRegistry.isInitialized && AdStateTracker.openAdEnableInOnResume) {
            // Any construction failure, including OutOfMemoryError, is swallowed and leaves
            // appOpenAdManager null.
            try {
                appOpenAdManager = new AppOpenAdManager();
            } catch (OutOfMemoryError | Exception ignored) {
            }
        }
    }

    /**
     * Initializes the Google Mobile Ads SDK.
     */
    public final void initializeMobileAds(Context context, boolean skipInitialization, Function1 callback) {
        Intrinsics.checkNotNullParameter(context, "context");

        // When skipInitialization is true nothing runs and the callback is never invoked.
        if (!skipInitialization) {
            try {
                // Only the first call starts initialization; later calls report false.
                if (initStarted.getAndSet(true)) {
                    if (callback != null) callback.invoke(false);
                    return;
                }
                // Initialization runs on a scope backed by the IO dispatcher, so the calling
                // thread does not wait for the SDK.
                CoroutineScope coroutineScope = ViewUtils.createScope(Dispatchers.getIO());
                // MobileAdsInitCoroutine calls MobileAds.initialize and hands the callback to its
                // completion listener.
                CoroutineLauncher.launch(
                        coroutineScope,
                        null,
                        null,
                        new MobileAdsInitCoroutine(context, callback,null),
                        3

                );
            } catch (Exception e) {
                String msg = MessageFormatter.format(" initializeMobileAds ERROR: ",
                        e.getMessage(),
                        "message"
                );
                // The error is logged only when shouldShowAd is true, but the callback receives
                // false either way.
                if (AdRegistry.shouldShowAd) {
                    Log.e("AdLibrary_error", msg);
                }
                if (callback != null) callback.invoke(false);
            }
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
            // An Exception raised here is logged instead of propagating out of the lifecycle
            // dispatch.
            try {
                // Dumps every flag the decision below depends on. The ad-free line logs the
                // negation of AdRegistry.isInitialized.
                if (AdStateTracker.wantToShowLogOfOpenAd) {
                    AdLogger.logSection("ads_appOpen onPause: start-------------------");
                    AdLogger.logDebug("ads_appOpen onPause: CommonDataUtils.getIsAdFree() ->  " + !AdRegistry.isInitialized);
                    AdLogger.logDebug("ads_appOpen onPause: OpenAdUtils.getOpenAdEnableInOnResume ->  " + AdStateTracker.openAdEnableInOnResume);
                    AdLogger.logDebug("ads_appOpen onPause: OpenAdUtils.canShowOpenAd -> " + AdStateTracker.canShowOpenAd);
                    AdLogger.logDebug("ads_appOpen onPause: OpenAdUtils.getShowOpenAdAnyTime ->  " + AdStateTracker.showOpenAdAnyTime);
                    AdLogger.logDebug("ads_appOpen onPause: OpenAdUtils.getOpenAdPreventedActivity -> " + AdStateTracker.openAdPreventedActivity);
                    AdLogger.logDebug("ads_appOpen onPause: OpenAdUtils.getPreventOpenAdForSystemDialogAndShare ->  " + AdStateTracker.preventOpenAdForSystemDialogAndShare);
                    WeakReference currentActivityRef6 = this.currentActivityRef;
                    Activity currentActivity6 = currentActivityRef6 != null ? (Activity) currentActivityRef6.get() : null;
                    Class activityClass = currentActivity6 != null ? currentActivity6.getClass() : null;
                    AdLogger.logDebug("ads_appOpen onPause: currentActivity -> " + activityClass);
                    AdLogger.logSection("ads_appOpen onPause: end-------------------");
                }

                // Same gate as onCreate: AdRegistry not initialized and app-open on resume
                // enabled.
                if (!AdRegistry.isInitialized && AdStateTracker.openAdEnableInOnResume) {
                    // Builds the manager on demand, which covers the case where onCreate skipped
                    // it or its construction failed.
                    if (appOpenAdManager == null) {
                        appOpenAdManager = new AppOpenAdManager();
                    }

                    // onPause builds the task with mode 0, and onResume builds it with mode 1.
                    AppOpenAdTask showAdIfAvailableTrigger = new AppOpenAdTask(this, 0);
                    // With showOpenAdAnyTime set, the task runs unconditionally. Otherwise it
                    // needs a live current activity whose class is not prevented, canShowOpenAd
                    // true and preventOpenAdForSystemDialogAndShare false.
                    if (!AdStateTracker.showOpenAdAnyTime) {
                        WeakReference activityRef = this.currentActivityRef;
                        // A null reference or an already collected Activity means nothing is
                        // shown.
                        if (activityRef != null) {
                            Activity currentActivity = (Activity) activityRef.get();

                            if (currentActivity != null) {
                                // Class objects compare by identity, so only the exact listed
                                // class is excluded, not its subclasses.
                                if (AdStateTracker.openAdPreventedActivity.contains(currentActivity.getClass())) {
                                    return;
                                }

                                // With canShowOpenAd true and the dialog flag false, the task
                                // runs. If the flag is true, onPause shows nothing and leaves the
                                // flag for onResume to clear.
                                if (AdStateTracker.canShowOpenAd && !AdStateTracker.preventOpenAdForSystemDialogAndShare) {
                                    showAdIfAvailableTrigger.invoke();
                                    return;
                                }
                            }
                        }
                    } else {
                        showAdIfAvailableTrigger.invoke();
                    }
                }

            } catch (Exception e) {
                String initData = MessageFormatter.format(" ads_appopen onPause: ERROR: ", e.getMessage(), "message");
                if (AdRegistry.shouldShowAd) {
                    Log.e("AdLibrary_error", initData);
                }
            }
        }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Unlike onActivityStarted, this overwrites the reference whether or not an ad is showing.
        currentActivityRef = new WeakReference(activity);

    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Updates only when a manager exists and reports no ad showing, so the reference stays put
        // during an ad until the next resume.
        if (this.appOpenAdManager != null &&
                !appOpenAdManager.isShowingAd()
        ) {
            this.currentActivityRef = new WeakReference(activity);
        }
    }


    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");

    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");

    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        try {
            if (AdStateTracker.wantToShowLogOfOpenAd) {
                AdLogger.logSection("ads_appopen onResume: start-------------------");
                String initData5 = "ads_appopen onResume: isAdFree -> " + !AdRegistry.isInitialized;
                AdLogger.logDebug(initData5);
                String initData6 = "ads_appopen onResume: OpenAdUtils.getOpenAdEnableInOnResume -> " + AdStateTracker.openAdEnableInOnResume;
                AdLogger.logDebug(initData6);
                String initData4 = "ads_appopen onResume: OpenAdUtils.getShowOpenAdAnyTime -> " + AdStateTracker.showOpenAdAnyTime;
                AdLogger.logDebug(initData4);
                String initData = "ads_appopen onResume: OpenAdUtils.getOpenAdPreventedActivity -> " + AdStateTracker.openAdPreventedActivity;
                AdLogger.logDebug(initData);
                String initData1 = "ads_appopen onResume: OpenAdUtils.getCanShowOpenAd -> " + AdStateTracker.canShowOpenAd;
                AdLogger.logDebug(initData1);
                String initData2 = "ads_appopen onResume: OpenAdUtils.getPreventOpenAdForSystemDialogAndShare -> " + AdStateTracker.preventOpenAdForSystemDialogAndShare;
                AdLogger.logDebug(initData2);
                WeakReference currentActivityRef6 = this.currentActivityRef;
                Activity currentActivity6 = currentActivityRef6 != null ? (Activity) currentActivityRef6.get() : null;
                Class activityClass = currentActivity6 != null ? currentActivity6.getClass() : null;
                String initData3 = "ads_appopen onResume: currentActivity -> " + activityClass;
                AdLogger.logDebug(initData3);

                AdLogger.logSection("ads_appopen onResume: end-------------------");
            }

            // Acts only for the process-level owner once it is at least RESUMED, and ignores calls
            // from any other owner.
            if (Intrinsics.areEqual(owner, ProcessLifecycleOwner.get())
                    && owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)
            ) {
                // Same gate as onCreate and onPause.
                if (!AdRegistry.isInitialized && AdStateTracker.openAdEnableInOnResume) {
                    AppOpenAdTask showAdIfAvailableTrigger = new AppOpenAdTask(this, 1);

                    WeakReference activityRef = this.currentActivityRef;
                    if (activityRef != null) {
                        Activity currentActivity = (Activity) activityRef.get();

                        if (currentActivity != null) {
                            // Exact-class match, as in onPause.
                            if (AdStateTracker.openAdPreventedActivity.contains(currentActivity.getClass())) {
                                return;
                            }

                            if (AdStateTracker.canShowOpenAd) {
                                // With showOpenAdAnyTime false and the flag true, this resume only
                                // clears the flag and shows nothing. The next resume, with
                                // canShowOpenAd still true, then runs the task.
                                if (!AdStateTracker.showOpenAdAnyTime &&
                                        AdStateTracker.preventOpenAdForSystemDialogAndShare
                                ) {
                                    AdStateTracker.setPreventOpenAdForSystemDialogAndShare(false);
                                    return;
                                }

                                // Unlike onPause, showOpenAdAnyTime does not bypass the activity
                                // and prevented-class checks here. It only skips the flag handling
                                // above.
                                showAdIfAvailableTrigger.invoke();
                            }
                        }
                    }
                }
            }

        } catch (Exception e) {
            String initData = MessageFormatter.format("ads_appopen onResume: ", e.getMessage(), "message" );
            if (AdRegistry.shouldShowAd) {
                Log.e("AdLibrary_error", initData);
            }
        }
    }


}
