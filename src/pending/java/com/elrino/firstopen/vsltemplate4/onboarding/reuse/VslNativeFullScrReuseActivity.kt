/*
 * Shows a full-screen native ad during onboarding, then routes the user onward. setupViews starts
 * an onboarding UI job on the main dispatcher, shows the skip label and points both the ad's close
 * callback and the skip tap at openNextScreen; if neither preload key holds an ad, it leaves at
 * once. openNextScreen opens the after_onboarding paywall for non-premium users or starts the
 * SDK's next activity with the placement name added.
 */
package com.elrino.firstopen.vsltemplate4.onboarding.reuse

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.facebook.appevents.NotificationHelper
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.adconfig.NativeAdConfig
import com.selrabex.fotoaikeyboard.adregistry.NativeAdConfigRegistry
import com.selrabex.fotoaikeyboard.base.BaseNativeFullScrActivity
import com.selrabex.fotoaikeyboard.billing.PurchaseManager
import com.selrabex.fotoaikeyboard.callback.FullScreenNativeCallbacks
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher
import kotlinx.coroutines.Dispatchers
import com.selrabex.fotoaikeyboard.firstopen.FirstOpenSdk
import com.selrabex.fotoaikeyboard.onboarding.OnboardingFullScrUiJob
import com.selrabex.fotoaikeyboard.paywall.PaywallLauncher
import com.selrabex.fotoaikeyboard.preload.PreloadRegistry
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigKey
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigProvider

class VslNativeFullScrReuseActivity : BaseNativeFullScrActivity() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun getLayoutResId(): Int {
        // The layout comes from the template's native full-screen config; the !! throws if
        // layoutRes is null.
        return FirstOpenSdk.instance.getTemplateConfig().getNativeFullScreen().layoutRes!!
    }

    override fun getAdConfig(): NativeAdConfig {
        return NativeAdConfigRegistry.instance.getFullScreenConfig()
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        val scope = NotificationHelper.OooO0OO(this)
        // Mask 2: only the start mode is left at its default
        CoroutineLauncher.launchWithDefaults(
            scope,
            Dispatchers.Main,
            null,
            OnboardingFullScrUiJob(this, null),
            2
        )
        findViewById<TextView>(R.id.txtSkipAd).visibility = View.VISIBLE
        // onClose is reached through FullScreenNativeCallbacks rather than this instance, so this
        // assignment replaces whatever handler was set before, including the one the splash
        // activity sets.
        FullScreenNativeCallbacks.onClose = {
            openNextScreen()
        }
        findViewById<TextView>(R.id.txtSkipAd).setOnClickListener {
            openNextScreen()
        }
        val preloader = PreloadRegistry.manager
        // Without any preloaded full screen native ad there is nothing to show here
        if (!preloader.OooOo().isPreloaded("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR") &&
            !preloader.OooOo().isPreloaded("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1")
        ) {
            openNextScreen()
        }
    }

    fun openNextScreen() {
        val remoteConfig = RemoteConfigProvider.store
        // The paywall opens only when the remote-config string contains "after_onboarding"
        // (case-sensitive) and the user is not premium; a value of "home", or a premium user,
        // takes the else branch.
        if (remoteConfig.getString(RemoteConfigKey.ONBOARDING_NEXT_SCREEN)
                .contains("after_onboarding", ignoreCase = false) &&
            !PurchaseManager.getInstance().isPremium
        ) {
            PaywallLauncher.launch(this, "after_onboarding")
        } else {
            // Reuses the launching intent's extras so they pass on to the next screen, with an
            // empty Bundle as the fallback.
            var bundle: Bundle? = intent.extras
            if (bundle == null) {
                bundle = Bundle()
            }
            val firstOpenSdk = FirstOpenSdk.instance
            bundle.putString(
                firstOpenSdk.placementExtraKey as String,
                NativeAdConfigRegistry.instance.getFullScreenConfig().getPlacementName()
            )
            firstOpenSdk.startNextActivity(this, bundle)
        }
        // Runs after either branch, so this screen closes whichever route is taken.
        finish()
    }
}
