/*
 * Runs one numbered step of the splash screen's startup flow. Step 2 picks an ad unit, starts the
 * interstitial and banner loads, and posts the splash timeout. The banner's impression callback is
 * step 0, which marks the ad as done and asks the activity to proceed. Step 3 cancels that timeout
 * and routes the user. Users with no saved language go to the language screen. Unsubscribed users
 * go to the paywall when the activity's flag allows it. Everyone else sees an interstitial, which
 * is followed by step 4, opening home. Step 1 does device and preference setup, much of it only on
 * first runs.
 */
package com.selrabex.fotoaikeyboard.actions2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.InputDevice
import android.widget.FrameLayout
import com.example.basemodule.payWall.activity.PaywallActivity
import com.foto.ai.keyboard.R
import com.selrabex.common.utilities.ads.AdModuleController
import com.selrabex.fotoaikeyboard.MyApp
import com.selrabex.fotoaikeyboard.activity.HomeActivity
import com.selrabex.fotoaikeyboard.activity.SplashActivity
import com.selrabex.fotoaikeyboard.ads.loadBannerAd
import com.selrabex.fotoaikeyboard.ads.loadInterstitialAd2
import com.selrabex.fotoaikeyboard.ads.preloadNativeOnBoarding
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes
import com.selrabex.fotoaikeyboard.app.AppConfig
import com.selrabex.fotoaikeyboard.misc.MemoryUtils
import com.selrabex.fotoaikeyboard.misc.isSubscribed
import com.selrabex.fotoaikeyboard.share.PreferenceStore2
import com.selrabex.fotoaikeyboard.provider.AppContextProvider
import com.selrabex.fotoaikeyboard.resources.sp
import com.selrabex.fotoaikeyboard.preference.PreferenceStoreProvider
import com.selrabex.fotoaikeyboard.textutil.StringUtils
import com.selrabex.fotoaikeyboard.languages2.LanguageViewModel
import com.selrabex.fotoaikeyboard.languages2.StickerCoroutineTask
import com.selrabex.fotoaikeyboard.presentation.setting.appLanguage.AppLanguageActivity
import com.selrabex.fotoaikeyboard.drawer.NotificationScheduleJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Locale

/** Runs one of the splash screen's steps, chosen by [step]. */
class SplashTask(
    val splashActivity: SplashActivity,
    val step: Int
) : () -> Unit {
    /**
     * Lets an instance be passed wherever a () -> Unit is expected, such as the banner's
     * onAdImpression below.
     */
    override fun invoke() = runStep()

    fun runStep() {
        when (step) {
            0 -> {
                // Reached through the SplashTask(…, 0) given to loadBannerAd in step 2, so the
                // flag is set as soon as the banner records an impression.
                splashActivity.isAdDone = true
                SplashActivity.tryProceed(splashActivity)
            }

            1 -> {
                // Launched without waiting, so the reminder scheduling runs on the IO scope
                // alongside the rest of this step.
                CoroutineScopes.ioScope.launch(block = deviceSetup(splashActivity))

                val deviceIds = InputDevice.getDeviceIds()
                val timestamp = System.currentTimeMillis()
                // The identifier joins the string form of the device id array and the current time
                // in milliseconds with an underscore.
                val identifier = deviceIds.toString() + "_" + timestamp

                // The stored value defaults to true when the key was never written, so the
                // identifier is logged on the first run.
                val shouldLogIdentifier =
                    PreferenceStore2.getOrLoad(true, sp(splashActivity, R.string.pref_key_is_looker_identifier_set)) as Boolean

                if (shouldLogIdentifier) {
                    // The flag is cleared before logging, so a later run skips this block even if
                    // firebaseAnalytics turns out to be null and nothing is sent.
                    PreferenceStore2.write(false, sp(splashActivity, R.string.pref_key_is_looker_identifier_set))

                    val firebaseAnalytics = AnalyticsTracker.getInstance().firebaseAnalytics
                    firebaseAnalytics?.setUserProperty("looker_identifier", identifier)

                    // The build_type event carries "Debug" or "Release", taken from AppConfig's
                    // isDebug.
                    val bundle = Bundle().apply {
                        putString(
                            "build_type",
                            if (AppConfig.getInstance().isDebug) "Debug" else "Release"
                        )
                    }
                    firebaseAnalytics?.logEvent("build_type", bundle)
                }

                MyApp.instance
                AppContextProvider.getInstance().init()

                // The cast throws if the lazy value is not a LanguageViewModel.
                val languageViewModel = splashActivity.appStateLazy.value as LanguageViewModel
                val app = splashActivity.self

                // The sticker task and the color preference saver (next line) are both fired on
                // the IO scope and are not awaited.
                CoroutineScopes.ioScope.launch(block = StickerCoroutineTask(languageViewModel, app, null).asBlock())

                CoroutineScopes.ioScope.launch(block = SplashColorPrefsSaver(splashActivity, null).asBlock())

                val countryCodeKey = sp(splashActivity, R.string.pref_country_code)
                val tm = splashActivity.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                // The ISO code is lowercased with Locale.ROOT, so the result does not change with
                // the device locale. It is rewritten on every run. TelephonyManager returns an
                // empty string when it has no network country.
                val countryCode = tm.getNetworkCountryIso().lowercase(Locale.ROOT)
                PreferenceStore2.write(countryCode, countryCodeKey)

                // An empty first-time marker means a fresh install. The branch writes "test" as
                // the marker and then the keyboard defaults. Next-word suggestions, the suggestion
                // strip and auto-correction are enabled only when MemoryUtils reports a high-RAM
                // device on P or later.
                val isFirstLaunch = PreferenceStore2.getOrLoad("", sp(splashActivity, R.string.pref_key_first_time)) as String
                if (StringUtils.isNullOrEmpty(isFirstLaunch)) {
                    splashActivity.storeValue(R.string.pref_key_first_time, "test")
                    splashActivity.storeValue(R.string.pref_key_next_word_suggestion, MemoryUtils.isHighRamDeviceOnPOrLater(splashActivity))
                    splashActivity.storeValue(R.string.pref_key_show_suggestion_strip, MemoryUtils.isHighRamDeviceOnPOrLater(splashActivity))
                    splashActivity.storeValue(R.string.pref_key_auto_corrections, MemoryUtils.isHighRamDeviceOnPOrLater(splashActivity))
                    splashActivity.storeValue(R.string.pref_key_show_number_row, true)
                    splashActivity.storeValue(R.string.pref_key_space_swipe, false)
                    splashActivity.storeValue(R.string.pref_key_delete_swipe, false)
                    splashActivity.storeValue(R.string.pref_key_auto_cap, true)
                    splashActivity.storeValue(R.string.pref_key_vibrate_on, false)
                    splashActivity.storeValue(R.string.pref_key_popup_on, true)
                    splashActivity.storeValue(R.string.pref_key_sound_on, true)
                } else {
                    // Installs that already have the first-time marker but not the temp marker get
                    // space and delete swipe turned off once. The temp marker then stops this from
                    // repeating.
                    val tempFirstLaunch = PreferenceStore2.getOrLoad("", sp(splashActivity, R.string.pref_key_temp_first_time)) as String
                    if (StringUtils.isNullOrEmpty(tempFirstLaunch)) {
                        splashActivity.storeValue(R.string.pref_key_temp_first_time, "test")
                        splashActivity.storeValue(R.string.pref_key_space_swipe, false)
                        splashActivity.storeValue(R.string.pref_key_delete_swipe, false)
                    }
                }
            }

            2 -> {
                val prefStore =
                    PreferenceStoreProvider.getInstance(splashActivity.self)
                val code = prefStore.languageCode?.getString("")
                // A saved language code marks a returning user, who gets the session_02 splash
                // unit. Otherwise the plain splash unit is used, and the onboarding native ad is
                // preloaded for the language screen.
                if (!code.isNullOrEmpty()) {
                    splashActivity.adUnitId = sp(splashActivity, R.string.ads_map_splash_session_02)
                } else {
                    splashActivity.adUnitId = sp(splashActivity, R.string.ads_map_splash)
                    // The big-native flag is true only when the language screen ad is enabled and
                    // its type matches ADLIB_CONST_BIG_NATIVE, ignoring case.
                    preloadNativeOnBoarding(
                        splashActivity.self,
                        sp(splashActivity, R.string.activity_splash),
                        sp(splashActivity, R.string.ads_map_app_languages),
                        splashActivity.splashAdManager.languageScreenAdEnabled &&
                                splashActivity.splashAdManager.languageScreenAdType.equals(
                                    sp(splashActivity, R.string.ADLIB_CONST_BIG_NATIVE),
                                    ignoreCase = true
                                )
                    )
                }
                // Any interstitial held under the ads_map_splash key is cleared before the new
                // load, whichever ad unit was chosen above.
                AdModuleController.with().setInterstitialAdNull(sp(splashActivity, R.string.ads_map_splash))
                // When the ad callback fires, it runs SplashActionHandler step 1 with true.
                loadInterstitialAd2(
                    splashActivity.self,
                    sp(splashActivity, R.string.activity_splash),
                    splashActivity.adUnitId,
                    true,
                    allowAdPrompt = splashActivity.splashAdManager.splashInterstitialEnabled,
                    adCallback = { SplashActionHandler(splashActivity, 1).invoke(true) }
                )
                // Any exception from the banner setup is swallowed, so the flow still reaches the
                // timeout posted below.
                try {
                    val viewBinding = splashActivity.binding
                    // The splash banner loads only when the remote config enables it.
                    if (viewBinding != null && splashActivity.splashAdManager.splashBannerEnabled) {
                        (viewBinding.frame as FrameLayout?)?.let { frameLayout ->
                            loadBannerAd(
                                splashActivity.self,
                                splashActivity.getString(R.string.activity_splash),
                                bannerAdFrameLayout = frameLayout,
                                keyForAdIDFromBannerAdIdModelMap = sp(splashActivity, R.string.ads_map_splash),
                                delayLoading = false,
                                onAdImpression = SplashTask(splashActivity, 0)
                            )
                        }
                    }
                } catch (e: Exception) {
                }
                // The timeout runnable fires after timeoutMillis unless step 3 removes it first.
                splashActivity.mainHandler.postDelayed(splashActivity.timeoutRunnable, splashActivity.timeoutMillis)
            }

            3 -> {
                // The timeout is removed first, so it cannot fire again after this step has
                // already routed the user.
                splashActivity.mainHandler.removeCallbacks(splashActivity.timeoutRunnable)
                val languageCode = PreferenceStoreProvider.getInstance(splashActivity.self)
                    .languageCode?.getString("").orEmpty()
                // isBlank also counts a whitespace-only code as no language.
                val isLanguageEmpty = languageCode.isBlank()

                if (!isLanguageEmpty) {
                    // The paywall is shown only to unsubscribed users, and only when unusedFlag is
                    // set.
                    if (!splashActivity.isSubscribed() && splashActivity.unusedFlag) {
                        val paywallIntent = Intent(splashActivity, PaywallActivity::class.java).apply {
                            putExtra(sp(splashActivity, R.string.open_from), sp(splashActivity, R.string.splash))
                            putExtra(sp(splashActivity, R.string.fromSplash), true)
                            // The stored value defaults to false. The first paywall opened from
                            // the splash therefore gets the try-limited extra, and the preference
                            // is then set to true, so later opens do not get it.
                            val isPaywallFirstLaunch = PreferenceStore2.getOrLoad(false, sp(splashActivity, R.string.pref_key_is_splash_paywall_first_launch)) as Boolean
                            if (!isPaywallFirstLaunch) {
                                putExtra(sp(splashActivity, R.string.intent_key_try_limited_version), true)
                                PreferenceStore2.write(true, sp(splashActivity, R.string.pref_key_is_splash_paywall_first_launch))
                            }
                        }

                        // On T or later the paywall goes through permissionLauncher, and nothing
                        // is launched if that launcher is null. Older versions use
                        // startActivityForResult with request code 101.
                        if (MemoryUtils.IS_T_OR_LATER) {
                            splashActivity.permissionLauncher?.launch(paywallIntent)
                        } else {
                            splashActivity.startActivityForResult(paywallIntent, 101)
                        }
                    } else {
                        // The first-launch flag is cleared before the interstitial, whose
                        // completion runs SplashTask step 4 and so opens home.
                        PreferenceStore2.write(false, sp(splashActivity, R.string.pref_key_is_first_launch))
                        splashActivity.showInterstitial(
                            SplashTask(splashActivity, 4)
                        )
                    }
                } else {
                    // The handler receives the language intent before the intent is started. A
                    // request code of -1 means no result is delivered back, and the splash is
                    // finished right away.
                    val onSuccess = SplashActionHandler(splashActivity, 3)
                    val languageIntent = Intent(splashActivity, AppLanguageActivity::class.java)
                    onSuccess(languageIntent)
                    splashActivity.startActivityForResult(languageIntent, -1, null)
                    splashActivity.finish()
                }
            }

            else -> {
                // This branch covers step 4 and any other step number. DEFAULT_LAUNCHER is applied
                // to the home intent before the activity starts it and finishes.
                val homeIntent = Intent(splashActivity, HomeActivity::class.java)
                IntentLauncher.DEFAULT_LAUNCHER.invoke(homeIntent)
                splashActivity.startActivityForResult(homeIntent, -1, null)
                splashActivity.finish()
            }
        }
    }
}

/** Device-level setup started with the splash: schedules the enable-keyboard reminders once. */
fun deviceSetup(activity: SplashActivity): suspend CoroutineScope.() -> Unit =
    NotificationScheduleJob(activity, SplashActionHandler(activity, 0), null).asBlock()

/** A coroutine body written as a Java suspend lambda, typed for launch. */
@Suppress("UNCHECKED_CAST")
private fun Any.asBlock(): suspend CoroutineScope.() -> Unit = this as suspend CoroutineScope.() -> Unit
