/*
 * Shows a full-screen native ad as a splash screen. setupViews launches two jobs through
 * CoroutineLauncher, a main job on Dispatchers.Main and a scope job, each in a scope from
 * NotificationHelper.OooO0OO(this). Both the ad's close callback and the skip label just finish
 * the activity, with no routing of their own.
 */
package com.elrino.firstopen.vsltemplate4.splash

import android.os.Bundle
import android.widget.TextView

import com.facebook.appevents.NotificationHelper
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.adconfig.NativeAdConfig
import com.selrabex.fotoaikeyboard.adregistry.NativeAdConfigRegistry
import com.selrabex.fotoaikeyboard.base.BaseNativeFullScrActivity
import com.selrabex.fotoaikeyboard.callback.FullScreenNativeCallbacks
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher
import kotlinx.coroutines.Dispatchers
import com.selrabex.fotoaikeyboard.firstopen.FirstOpenSdk
import com.selrabex.fotoaikeyboard.splash.SplashFullScrMainJob
import com.selrabex.fotoaikeyboard.splash.SplashFullScrScopeJob

class VslNativeSplashFullScrActivity : BaseNativeFullScrActivity() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun getLayoutResId(): Int {
        // The !! throws if the template config has no layoutRes.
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
            SplashFullScrMainJob(this, null),
            2
        )
        // Mask 3: context and start mode are both left at their defaults
        CoroutineLauncher.launchWithDefaults(
            NotificationHelper.OooO0OO(this),
            null,
            null,
            SplashFullScrScopeJob(this, null),
            3
        )
        // Overwrites the onClose handler that the onboarding reuse activity also sets, so the
        // screen that last ran setupViews decides what closing the ad does.
        FullScreenNativeCallbacks.onClose = {
            finish()
        }
        findViewById<TextView>(R.id.txtSkipAd).setOnClickListener {
            finish()
        }
    }
}
