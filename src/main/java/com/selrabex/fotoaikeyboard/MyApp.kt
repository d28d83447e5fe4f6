/*
 * Sets up the application process and answers app-wide queries from callers. On creation it
 * records itself as the process instance, gives secondary processes their own WebView data
 * directory, fills the shared AppConfig, stores the version string in preferences, starts Koin,
 * hands itself to several static holders and then starts two AppStartupTask runs. The other
 * methods report whether the keyboard is enabled and whether premium or ad gates apply, all based
 * on isSubscribed(). The ad helpers forward every outcome of showInterstitialAd2 to a single
 * callback.
 */
package com.selrabex.fotoaikeyboard

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import com.facebook.appevents.AppGlobals
import com.foto.ai.keyboard.R
import com.selrabex.diy.presentation.diy.ui.ImageCropAct
import com.selrabex.fotoaikeyboard.activity.HomeActivity
import com.selrabex.fotoaikeyboard.activity.SplashActivity
import com.selrabex.fotoaikeyboard.ads.showInterstitialAd2
import com.selrabex.fotoaikeyboard.app.AppConfig
import com.selrabex.fotoaikeyboard.app.AppHolder
import com.selrabex.fotoaikeyboard.assetsync.AppInstanceHolder
import com.selrabex.fotoaikeyboard.avatarcontract.AvatarMarker
import com.selrabex.fotoaikeyboard.base.BaseActivity
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher
import org.koin.core.context.startKoin
import com.selrabex.fotoaikeyboard.rating.ConfirmDialog
import com.selrabex.fotoaikeyboard.holder.ApplicationHolder
import com.selrabex.fotoaikeyboard.util.TextUtils2 as StartupLauncher
import com.selrabex.fotoaikeyboard.listener.Listener
import com.selrabex.fotoaikeyboard.markers.AdSession
import com.selrabex.fotoaikeyboard.misc.MemoryUtils
import com.selrabex.fotoaikeyboard.misc.isSubscribed
import com.selrabex.fotoaikeyboard.prefs.PreferenceStore
import com.selrabex.fotoaikeyboard.resources.ResourceUtils
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes
import com.selrabex.fotoaikeyboard.navigation.SetupEnableLambda
import com.selrabex.fotoaikeyboard.startup.AppInitLambda
import com.selrabex.fotoaikeyboard.startup.AppStartupTask
import com.selrabex.fotoaikeyboard.startup.StartupAppHolder
import com.selrabex.fotoaikeyboard.startup.StartupHelper
import com.selrabex.fotoaikeyboard.text.StringUtils
import com.selrabex.fotoaikeyboard.utils.firebase.enableKbNotification.NotificationClickReceiver

class MyApp : AppHolder(), AdSession, Listener, AvatarMarker, StartupHelper {


    /**
     * Builds a new ConfirmDialog on each call and passes callback straight to it.
     */
    fun showConfirm(activity: BaseActivity, callback: () -> Unit) {
        ConfirmDialog(activity, callback).show()
    }


    /**
     * Looks for this package's name in the string form of the system's enabled input method list,
     * so the test is a substring match on packageName rather than a lookup by ID.
     */
    fun isKeyboardEnabled(): Boolean {

        val enabled = try {
            val imm =
                getSystemService("input_method")
                        as InputMethodManager
            StringUtils.contains(
                imm.enabledInputMethodList.toString(),
                packageName, false
            )
        } catch (e: Exception) {
            // Any failure, such as the service lookup or cast throwing, counts as not enabled
            // instead of propagating.
            false
        }

        // The same result is also handed to SetupEnableLambda on the app-wide scope; the method
        // returns without waiting for that launch.
        CoroutineLauncher.launch(
            CoroutineScopes.appScope,
            null, null,
            SetupEnableLambda(enabled, null),
            3
        )
        return enabled

    }

    /** Subscribers are premium users: they get the premium content and see no ads. */
    fun isPremiumUser(): Boolean = isSubscribed()

    /**
     * isAdFree, isAdsDisabled and isAdLoaded all come down to isSubscribed(), so a subscriber gets
     * true from each of them and everyone else gets false.
     */
    fun isAdFree(): Boolean = isSubscribed()

    fun isAdsDisabled(): Boolean = isAdFree()

    /** True when the caller can go on at once, with no interstitial to show first. */
    fun isAdLoaded(): Boolean = isAdFree()

    /**
     * Shows the app's interstitial over [activity], then runs [onDone] whether the ad was shown,
     * skipped or failed.
     */
    fun showAd(activity: Activity, onDone: () -> Any?) = showInterstitialAd2(
        activity, activity.javaClass.simpleName,
        onFailed = { onDone() }, onDone = { onDone() }, onSkipped = { onDone() }
    )

    /**
     * Alias of showAd with the same arguments.
     */
    fun showInterstitial(activity: Activity, onDone: () -> Any?) = showAd(activity, onDone)

    override fun onCreate() {
        super.onCreate()
        // Set first so that anything reached later in onCreate can already use it.
        instance = this

        // Secondary processes get their own WebView data directory
        if (MemoryUtils.SUPPORTS_BASE) {
            // Application.getProcessName exists only from API 28; any exception in this block is
            // swallowed, which leaves the process on the default WebView directory.
            try {
                val p = Application.getProcessName()
                // The process name equals packageName only in the main process, so only other
                // processes get a suffix, and it has to be set before that process creates any
                // WebView.
                if (packageName != p) {
                    WebView.setDataDirectorySuffix(p)
                }
            } catch (_: Exception) {
            }
        }


        // The shared AppConfig singleton is filled before Koin starts and before the startup tasks
        // run.
        val config = AppConfig.getInstance()

        config.application = this
        config.countryCode = "com.foto.ai.keyboard"
        config.appVersion = "2.0.22"
        config.isDebug = false
        config.sessionId = "com.foto.ai.keyboard"
        // Each class is registered under a name; the two activities take theirs from string
        // resources, while the receiver uses a literal.
        config.registerClass(SplashActivity::class.java, ResourceUtils.getString(this, R.string.activity_splash))
        config.registerClass(HomeActivity::class.java, ResourceUtils.getString(this, R.string.activity_home))
        config.registerClass(
            NotificationClickReceiver::class.java,
            "NotificationClickReceiver"
        )

        if (!StringUtils.isBlank("2.0.22")) {
            // The `!!` throws if it is still null at this point.
            val ctx = instance!!
            // The key is read through instance, which was set at the top of onCreate, so the !!
            // cannot fail at this point.
            PreferenceStore.write(
                "2.0.22",
                ctx.getString(R.string.pref_key_application_version_name)
            )
        }
        appStartTracker = this


        // Starts the dependency container; a second start is an error
        val appInit = AppInitLambda(this, 0)
        // AppInitLambda receives the KoinApplication builder as its argument, so module setup
        // happens inside it.
        startKoin { appInit.invoke(this) }

        ApplicationHolder.application = this

        // Both intents are built against this application context and stored for code that reads
        // AppGlobals.
        AppGlobals.homeIntent = Intent(this, HomeActivity::class.java)
        AppGlobals.imageCropIntent = Intent(this, ImageCropAct::class.java)
        AppGlobals.application = this
        AppGlobals.appContext = this
        AppInstanceHolder.application = this
        com.selrabex.fotoaikeyboard.util4.ViewFactory.application = this
        // Starts AppStartupTask 0 and 1 together, and only after every holder above has been
        // assigned.
        StartupLauncher.launchPair(
            AppStartupTask(this, 0),
            AppStartupTask(this, 1)
        )




        AppGlobals.startedApplication = this

        AppConfig.getInstance().run {
            // this@MyApp is required because inside run the receiver is the AppConfig instance.
            subscriptionHelper = StartupAppHolder(this@MyApp)
        }


        // Any exception from these two assignments is swallowed, so onCreate still finishes.
        try {
            // Readers cast both back to MyApp.
            adSession = this@MyApp
            billingManager = this@MyApp
        }catch (_: Exception){

        }
    }

    companion object {
        /**
         * JvmField exposes this as a plain static field to Java callers; it stays null until
         * onCreate runs.
         */
        @JvmField
        var instance: MyApp? = null

        /** Set once the Remote Config load state has been checked in this process. */
        @JvmField
        var remoteConfigChecked = false

        var isInitialized = false

        /**
         * Throws NullPointerException if called before onCreate has set instance.
         */
        @JvmStatic
        fun getInstance(): MyApp = instance!!




    }
}
