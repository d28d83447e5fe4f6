/*
 * Coordinates the splash flow through fields that the actions2 tasks and callbacks read and set.
 * Two ready flags, isInitDone and isAdDone, gate tryProceed. A timeout Runnable posted on
 * mainHandler, and initPayWall, call proceed directly. The routed flag ensures that only the first
 * of these arrivals routes the user. Both paywall result paths end in launchTask, which runs
 * ClipboardSuspendAction and finishes the splash.
 */
package com.selrabex.fotoaikeyboard.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.example.basemodule.firebase.rc_model.RcSplashAdManager;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.actions2.OpenHomeAfterSplashTask;
import com.selrabex.fotoaikeyboard.actions2.SplashPaywallCounter;
import com.selrabex.fotoaikeyboard.actions2.SplashTask;
import com.selrabex.fotoaikeyboard.ads.AdDisplayHelper;
import com.selrabex.fotoaikeyboard.base.BaseActivity;
import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.callbacks4.ViewModelFactory;
import com.selrabex.fotoaikeyboard.clipboard.ClipboardSuspendAction;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigManager;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.fotoaikeyboard.tasks2.PurchaseCheckTask;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Splash screen. It runs the startup setup (SplashTask step 1), loads the splash ads (step 2) and,
 * once the splash interstitial has loaded or failed (and the banner is shown, when enabled), or
 * the timeout passes, routes the user (step 3): with no app language chosen yet to the app
 * language screen, which leads on through the onboarding; otherwise to the paywall when not
 * subscribed, else past the splash interstitial to HomeActivity. A redirect intent (from the
 * keyboard, a notification or a link) goes straight to HomeActivity with its extras.
 */
public final class SplashActivity extends BaseActivity {
    /**
     * Read and discarded by SplashActionHandler's notification click and the merged start-up
     * lambdas (the shrinker's class-initialisation reads); it carries no setting.
     */
    public static final int UNUSED_FLAG = 0;
    /** Read and discarded, like UNUSED_FLAG, by the merged activity-result callbacks. */
    public static final int INIT_MARKER = 0;
    /** Request code of the paywall started before Android 13. */
    public static final int REQUEST_PAYWALL = 101;

    public SplashActivity self = this;
    /**
     * LazyThreadSafetyMode.NONE uses no locking, so the view model must first be read from a
     * single thread; getViewModel is the reader.
     */
    public final Lazy appStateLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> new ViewModelFactory(this, 17).invoke());
    public Binding binding;
    /**
     * This default instance only keeps the field non-null until onCreate replaces it with the
     * remote-config manager.
     */
    public RcSplashAdManager splashAdManager = new RcSplashAdManager();
    public String adUnitId = "";
    /**
     * Everything posted here runs on the main thread, so the flags it touches are read and written
     * on one thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** How long the splash waits for its ads before routing anyway. */
    public final long timeoutMillis = 10000L;
    /**
     * This path skips the ready flags: when it fires, routing starts even if neither ad has
     * finished.
     */
    public final Runnable timeoutRunnable = () -> proceed(this);
    /** Set when the splash interstitial has loaded or failed. */
    public boolean isInitDone;
    /** Set when the splash banner has been shown. */
    public boolean isAdDone;
    /**
     * Whether a launch of a non-subscriber may open the paywall: in use, whatever its name says;
     * SplashTask reads it before starting PaywallActivity.
     */
    public boolean unusedFlag = true;
    /** Set by SplashPaywallCounter when this launch's count is one the remote config lists. */
    public boolean flag;
    /** True only on the user's first session. */
    public boolean shouldShowLottie;
    /**
     * This flag is set by the first arrival at proceed, or by handleNotificationIntent, so later
     * arrivals return without routing a second time.
     */
    private boolean routed;

    /** Opens the paywall (Android 13 and later); its result goes on to HomeActivity. */
    public ActivityResultLauncher<Intent> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> launchTask(new ClipboardSuspendAction(result.getResultCode(), 1, this)));

    /** The splash layout: the app icon and the frame that holds the banner ad. */
    public static final class Binding {
        public final View root;
        public final FrameLayout frame;

        Binding(View root) {
            this.root = root;
            // The banner ad is placed in the view with id frame inside activity_splash.
            this.frame = root.findViewById(R.id.frame);
        }

        public static Binding inflate(LayoutInflater inflater) {
            return new Binding(inflater.inflate(R.layout.activity_splash, null, false));
        }
    }

    @Override
    public BaseViewModel getViewModel() {
        return (BaseViewModel) appStateLazy.getValue();
    }

    @Override
    public void initViews() {
    }

    @Override
    public void cleanup() {
        // Passing null removes every pending callback on the handler, including the timeout; the
        // binding is released, so code that runs later must not assume it is still there.
        mainHandler.removeCallbacksAndMessages(null);
        binding = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = Binding.inflate(getLayoutInflater());
        setContentView(binding.root);
        splashAdManager = RemoteConfigManager.getInstance().getSplashAdManager(this);
        // Without a banner to wait for, only the interstitial holds the splash.
        isAdDone = !splashAdManager.getSplashBannerEnabled();
        // Restores a subscription bought earlier, so the routing below sees it.
        mainHandler.post(new PurchaseCheckTask(this));
        // Step 1 runs before the counter coroutine is launched and before step 2 starts loading
        // the ads, so the startup setup is done first.
        new SplashTask(this, 1).invoke();
        CoroutineLauncher.launch(CoroutineScopes.mainScope, null, null, new SplashPaywallCounter(this, null), 3);
        new SplashTask(this, 2).invoke();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the paywall started before Android 13 comes back through here; other request codes
        // pass to the superclass and nothing more.
        if (requestCode == REQUEST_PAYWALL) {
            launchTask(new ClipboardSuspendAction(resultCode, 1, this));
        }
    }

    /** Writes a first-run default to the app preferences under the key of [keyRes]. */
    public void storeValue(int keyRes, Object value) {
        // The preference key is the text of the given string resource, not the resource id itself.
        PreferenceStore2.write(value, getString(keyRes));
    }

    /** Shows the splash interstitial when one is loaded, then runs [next] however the ad ends. */
    public void showInterstitial(Function0<Unit> next) {
        AdDisplayHelper.showInterstitialAd2(this, getString(R.string.activity_splash), adUnitId, true,
                splashAdManager.getSplashInterstitialEnabled(), true, next, next, next);
    }

    /** Runs the step that opens the next screen, then closes the splash. */
    public void launchTask(Function0 task) {
        // The task runs before finish, so the next screen is started while the splash is still the
        // current activity.
        task.invoke();
        finish();
    }

    /** True when the splash was opened to redirect somewhere (keyboard, notification, link). */
    public boolean isRedirect() {
        Bundle extras = getIntent().getExtras();
        // Only the key's presence counts: an extra set to false still makes this a redirect.
        return extras != null && extras.containsKey(getString(R.string.key_is_internal_redirect));
    }

    /** Opens HomeActivity with this intent's redirect: internal or external, its value and id. */
    public void handleNotificationIntent() {
        Bundle extras = getIntent().getExtras();
        // Missing extras become an empty bundle, so the flag reads as not internal and the
        // redirect value is null.
        if (extras == null) extras = new Bundle();
        String key = getString(R.string.key_is_internal_redirect);
        // The flag may come as a string or a boolean extra.
        Object internal = extras.get(key);
        // Any extra type is turned into text with String.valueOf and compared, ignoring case, with
        // the _true string resource, so a Boolean true and a matching string are treated the same.
        boolean isInternal = internal != null && String.valueOf(internal).equalsIgnoreCase(getString(R.string._true));
        routed = true;
        // The pending timeout is removed so that it cannot later reach proceed, which the routed
        // flag would stop anyway.
        mainHandler.removeCallbacks(timeoutRunnable);
        new OpenHomeAfterSplashTask(this, isInternal, extras.getString(getString(R.string.key_internal_external_value)), extras).invoke();
    }

    /** Routes once both the ad load and the startup work are done. */
    public static void tryProceed(SplashActivity activity) {
        // Both flags must be set; whichever of them is set last makes this call route the user.
        if (activity.isInitDone && activity.isAdDone) {
            proceed(activity);
        }
    }

    private static void proceed(SplashActivity activity) {
        // A finishing activity is never routed, so a late callback after finish opens no second
        // screen.
        if (activity.routed || activity.isFinishing()) return;
        activity.routed = true;
        if (activity.isRedirect()) {
            activity.handleNotificationIntent();
        } else {
            new SplashTask(activity, 3).invoke();
        }
    }

    /** Loads the paywall plans and the subscription state, then routes as usual. */
    public static void initPayWall(SplashActivity activity) {
        ((com.selrabex.fotoaikeyboard.app.AppHolder) activity.getApplication()).refreshSubscription();
        // Routing follows the subscription refresh at once, and is still skipped if the user has
        // already been routed.
        proceed(activity);
    }
}
