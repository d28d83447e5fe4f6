/*
 * Wraps the AdModuleController singleton, reached through AdModuleController.with() on each call,
 * in top-level functions that Java sees as static methods of AdDisplayHelper. initAdModules fills
 * the controller's id maps. Each map is keyed by a placement string, with ADLIB_CONST_APP as the
 * app-wide key. The preload, load and show functions then pass one of those keys together with an
 * activity and a view or listener. Outcomes come back through AdFinishListener objects that
 * forward them to the caller's lambdas. The overloads after showFullScreenAd take nullable keys or
 * callbacks from Java and put the Kotlin defaults in place of nulls.
 */
@file:JvmName("AdDisplayHelper")

package com.selrabex.fotoaikeyboard.ads

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.basemodule.payWall.activity.PaywallActivity
import com.example.basemodule.utils.guide.EnableKeyboardHintActivity
import com.facebook.appevents.AdIdUtils
import com.foto.ai.keyboard.R
import com.selrabex.common.utilities.ads.AdModuleController
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener
import com.selrabex.common.utilities.ads.model.AdIdModel
import com.selrabex.fotoaikeyboard.base.BaseActivity
import com.selrabex.fotoaikeyboard.app.AppConfig
import com.selrabex.fotoaikeyboard.model.ResourceUtils

/**
 * Asks the controller to preload a full-screen ad under the given map key. A null placementId or
 * adString reaches the controller as an empty string through orEmpty, so the controller never sees
 * null for either.
 */
fun preloadFullScreenAd(placementId: String?, activity: Activity, adString: String?, keyForAdIDFromInterstitialAdIdModelMap: String, isLarge: Boolean) {
    // Both an OutOfMemoryError and any Exception are caught and only printed. The caller gets no
    // return value or callback in either case, so a failed preload is silent.
    try {
        // with() is called again on each use, here and in every function below, so nothing in this
        // file holds a controller reference.
        AdModuleController.with().preLoadFullScreenAd(activity, placementId.orEmpty(), adString.orEmpty(), keyForAdIDFromInterstitialAdIdModelMap, isLarge)
    } catch (e: OutOfMemoryError) {
        println(e.message)
    } catch (e: java.lang.Exception) {
        println(e.message)
    }
}

/**
 * Same preload under the app-wide ADLIB_CONST_APP key. This function takes activity first, while
 * preloadFullScreenAd takes placementId first, so keep positional callers in step when editing
 * either.
 */
fun preloadFullScreenAdForActivity(activity: Activity, placementId: String?, adString: String?, isLarge: Boolean) {
    preloadFullScreenAd(placementId,activity, adString, activity.getString(R.string.ADLIB_CONST_APP), isLarge)
}

/**
 * Uses the same defaults as showOnBoardingNativeAd2: the app-wide key and a large native. It
 * accepts only a BaseActivity. The Java overload further down takes any Activity.
 */
fun preloadNativeOnBoarding(activity: BaseActivity, key: String, keyForAdIDFromNativeAdIdModelMap: String = activity.resources.getString(R.string.ADLIB_CONST_APP), isLargeNative: Boolean = true, respectKeyboardActivity: Boolean = true) {
    // respectKeyboardActivity defaults to true here, and the Java overload always passes true, so
    // only Kotlin callers can turn it off.
    AdModuleController.with().preLoadNativeOnBoarding(activity, key, keyForAdIDFromNativeAdIdModelMap, isLargeNative, respectKeyboardActivity, null)
}

/**
 * Shows an interstitial for key and maps the listener's four outcomes onto three lambdas. For
 * example, a caller that navigates onward in onDone moves on both after a closed ad and when no ad
 * is shown. On failure it stays put unless onFailed also navigates.
 */
fun showInterstitialAd2(activity: Activity,
                       key: String,
                       keyForAdIDFromInterstitialAdIdModelMap: String = activity.getString(R.string.ADLIB_CONST_APP),
                       disableAdLoadingDialog: Boolean = false,
                       allowAdPrompt: Boolean = true,
                       respectKeyboardActivity: Boolean = true,
                       onFailed: () -> Unit,
                       onDone: () -> Unit,
                       onSkipped: () -> Unit) {
    // The fixed false after respectKeyboardActivity is passed on every call, so no caller of this
    // wrapper can change it.
    AdModuleController.with().showInterstitialAd(
        activity,
        key,
        keyForAdIDFromInterstitialAdIdModelMap,
        disableAdLoadingDialog,
        allowAdPrompt,
        respectKeyboardActivity,
        false, object : AdFinishListener() {
            override fun adSkipped() {
                onSkipped.invoke()
            }

            override fun adFailed() {
                onFailed.invoke()
            }

            // Finished and the ad-free case below both run onDone, so onDone alone cannot tell
            // whether an ad was actually shown.
            override fun adFinished() {
                onDone.invoke()
            }

            // No ad is shown (ad-free user or ads off): the caller goes on as after a closed ad.
            override fun adFreeOrDisabled() {
                onDone.invoke()
            }
        })
}

/**
 * Fills adPlaceholder with a native ad for key and passes mainContainer as customAdditionalAdView.
 * No listener is given, so the caller hears nothing about load, failure or impression.
 * showNativeAdWithListener is the variant that reports outcomes.
 */
fun showNativeAd(
    activity: Activity,
    key: String,
    adPlaceholder: FrameLayout,
    showAdOptions: Boolean = true,
    isLargeNative: Boolean = true,
    mainContainer: ConstraintLayout,
    keyForAdIDFromNativeAdIdModelMap: String = activity.getString(R.string.ADLIB_CONST_APP),
) {
    // The fourth positional argument is fixed at true here and in showNativeAdWithListener.
    // showOnBoardingNativeAd2 passes isComingFromOnResume in that slot instead.
    AdModuleController.with().showNative(
        activity,
        key,
        showAdOptions,
        true,
        isLargeNative,
        customAdditionalAdView = mainContainer,
        positions = null,
        nativeAdFrameLayout = adPlaceholder,
        adFinishListener = null,
        keyForAdIDFromNativeAdIdModelMap = keyForAdIDFromNativeAdIdModelMap)
}

/**
 * Same call shape as showNativeAd, but through showNativeAdUniqueId and with the caller's
 * listener in the listener slot.
 */
fun showNativeAdWithListener(
    activity: Activity,
    key: String,
    adPlaceholder: FrameLayout,
    showAdOptions: Boolean = true,
    isLargeNative: Boolean = true,
    mainContainer: ConstraintLayout,
    keyForAdIDFromNativeAdIdModelMap: String = activity.getString(R.string.ADLIB_CONST_APP),
    listener: AdFinishListener
) {
    AdModuleController.with().showNativeAdUniqueId(
        activity,
        key,
        showAdOptions,
        true,
        isLargeNative,
        customAdditionalAdView = mainContainer,
        positions = null,
        nativeAdFrameLayout = adPlaceholder,
        adFinishListener = listener,
        keyForAdIDFromNativeAdIdModelMap = keyForAdIDFromNativeAdIdModelMap
    )
}

/**
 * Shows an onboarding native ad for key in adPlaceholder and reports to listener.
 * isComingFromOnResume defaults to true, the same value showNativeAd passes in the controller's
 * fourth slot.
 */
fun showOnBoardingNativeAd2(
    activity: Activity,
    key: String,
    adPlaceholder: FrameLayout,
    showAdOptions: Boolean = true,
    isLargeNative: Boolean = true,
    mainContainer: ConstraintLayout,
    keyForAdIDFromNativeAdIdModelMap: String = activity.getString(R.string.ADLIB_CONST_APP),
    keepAdViewAlive: Boolean = true,
    isComingFromOnResume: Boolean = true,
    listener: AdFinishListener
) {
    // Arguments here are positional: mainContainer, a null, then adPlaceholder and listener. This
    // is the same sequence that showNativeAd gives by name as customAdditionalAdView, positions
    // and nativeAdFrameLayout. Inserting or moving a parameter shifts every value after it.
    AdModuleController.with().showOnBoardingNativeAd(
        activity,
        key,
        showAdOptions,
        isComingFromOnResume,
        isLargeNative,
        mainContainer,
        null,
        adPlaceholder,
        listener,
        keyForAdIDFromNativeAdIdModelMap
    )
}

/**
 * Loads an interstitial for tag and reports through adCallback. With the default empty lambda, the
 * caller gets no signal at all, which suits a fire-and-forget preload.
 */
fun loadInterstitialAd2(
    activity: Activity,
    tag: String,
    keyForAdIDFromInterstitialAdIdModelMap: String = activity.getString(R.string.ADLIB_CONST_APP),
    disableAdLoadingDialog: Boolean = false,
    respectKeyboardActivity: Boolean = true,
    allowAdPrompt: Boolean = true,
    adCallback: (() -> Unit) = {}
) {
    // respectKeyboardActivity is passed before allowAdPrompt here, the reverse of their order in
    // showInterstitialAd2's controller call, so a change to either parameter list must keep that
    // order.
    AdModuleController.with().loadInterstitialAd(
        activity,
        tag,
        keyForAdIDFromInterstitialAdIdModelMap,
        disableAdLoadingDialog,
        respectKeyboardActivity,
        allowAdPrompt,
        object : AdFinishListener() {
            // A skipped load does not run adCallback. A caller that waits for the callback before
            // continuing stays waiting in that case.
            override fun adSkipped() {

            }

            // Failure runs the same adCallback as a finished load, so the callback cannot tell a
            // ready ad from a failed one.
            override fun adFailed() {
                adCallback.invoke()
            }

            override fun adFinished() {
                adCallback.invoke()
            }
        })
}

/**
 * Configures the controller in one chain of setters. Each AdIdModel pairs a main id with a back-up
 * id, and an empty second string gives that placement no back-up. This holds for the
 * theme-and-sticker reward interstitial, the language and both onboarding natives, and the
 * back-capping interstitial. Map keys are resource strings resolved when this runs. mapOf keeps
 * the last pair for a repeated key, so if two key resources held the same text, the earlier entry
 * would be dropped without notice.
 */
fun Context.initAdModules() {
    // The whole chain sits in one try. If any step throws, the setters after it and the
    // backAdEnabled assignment are never called, and the controller keeps only what was set before
    // the failing step.
    try {
        // Every id below is read into a string when this runs, so a remote config value that
        // changes later reaches the controller only if initAdModules runs again. Several
        // placements share one id pair. Home and avatar creation both use the exit native ids, and
        // the two onboarding placements share both their banner and their native ids.
        AdModuleController.with()
            // Without a remote config client the back-up ad ids are not required
            .setBackIdRequired(com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigManager.getInstance().remoteConfig?.getBoolean(resources.getString(R.string.rc_key_app_back_id_required)) ?: false)
            .setOpenAdIdModel(
                AdIdModel(
                    AdIdUtils.getAdId(this, R.string.rc_key_adid_app_open, R.string.adid_app_open_local),
                    AdIdUtils.getAdId(this, R.string.rc_key_back_adid_app_open, R.string.adid_back_app_open_local)
                )
            )
            .setRewardAdIdsMap(mapOf(
                Pair(resources.getString(R.string.ADLIB_CONST_APP),  AdIdModel(AdIdUtils.getRewardAdId(this, true), AdIdUtils.getRewardAdId(this, false))),
                Pair(ResourceUtils.getResString(this, R.string.ads_map_theme_and_sticker_ad_type),  AdIdModel(AdIdUtils.getRewardAdId(this, true), AdIdUtils.getRewardAdId(this, false))),
            ))
            .setRewardIntAdIdModelMap(mapOf(
                Pair(resources.getString(R.string.ADLIB_CONST_APP),  AdIdModel(AdIdUtils.getRewardInterstitialAdId(this, true), AdIdUtils.getRewardInterstitialAdId(this, false))),
                Pair(ResourceUtils.getResString(this, R.string.ads_map_theme_and_sticker_ad_type),  AdIdModel(AdIdUtils.getRewardInterstitialAdId(this, true), "")),
            ))
            .setBannerAdIdModelMap(mapOf(
                Pair(
                    resources.getString(R.string.ADLIB_CONST_APP), AdIdModel(
                        AdIdUtils.getAdId(this, R.string.rc_key_adid_banner, R.string.adid_banner_local),
                        AdIdUtils.getAdId(this, R.string.rc_key_back_adid_banner, R.string.adid_back_banner_local)
                    )),
                Pair(
                    ResourceUtils.getResString(this, R.string.ads_map_splash),
                    AdIdModel(
                        AdIdUtils.getAdId(this, R.string.rc_key_adid_splash_banner, R.string.adid_splash_banner_local),
                        AdIdUtils.getAdId(this, R.string.rc_key_back_adid_banner, R.string.adid_back_banner_local)
                    )
                ),
                Pair(
                    ResourceUtils.getResString(this, R.string.ads_map_app_languages),
                    AdIdModel(
                        AdIdUtils.getAdId(this, R.string.rc_key_adid_splash_language_banner, R.string.adid_splash_language_banner_local),
                        AdIdUtils.getAdId(this, R.string.rc_key_back_adid_banner, R.string.adid_back_banner_local)
                    )
                ),
                Pair(
                    ResourceUtils.getResString(this, R.string.ads_map_onboarding_enable_keyboard),
                    AdIdModel(
                        AdIdUtils.getOnboardingBannerAdId(this, true),
                        AdIdUtils.getOnboardingBannerAdId(this, false)
                    )
                ),
                Pair(
                    ResourceUtils.getResString(this, R.string.ads_map_onboarding_keyboard_language),
                    AdIdModel(
                        AdIdUtils.getOnboardingBannerAdId(this, true),
                        AdIdUtils.getOnboardingBannerAdId(this, false)
                    )
                ),
                Pair(
                    ResourceUtils.getResString(this, R.string.ads_map_home),
                    AdIdModel(
                        AdIdUtils.getAdId(this, R.string.rc_key_adid_home_banner, R.string.adid_home_banner_local),
                        AdIdUtils.getAdId(this, R.string.rc_key_back_adid_banner, R.string.adid_back_banner_local)
                    )
                )
            ))
            .setNativeAdIdModelMap(
                mapOf(
                    Pair(
                        resources.getString(R.string.ADLIB_CONST_APP), AdIdModel(
                            AdIdUtils.getAdId(this, R.string.rc_key_adid_native, R.string.adid_native_local),
                            AdIdUtils.getAdId(this, R.string.rc_key_back_adid_native, R.string.adid_native_back_local)
                        )),
                    Pair(
                        ResourceUtils.getResString(this, R.string.ads_map_home),
                        AdIdModel(
                            AdIdUtils.getExitNativeAdId(this, true),
                            AdIdUtils.getExitNativeAdId(this, false)
                        )
                    ),
                    Pair(
                        ResourceUtils.getResString(this, R.string.ads_map_avatar_creation),
                        AdIdModel(
                            AdIdUtils.getExitNativeAdId(this, true),
                            AdIdUtils.getExitNativeAdId(this, false)
                        )
                    ),
                    Pair(
                        ResourceUtils.getResString(this, R.string.ads_map_theme_detail),
                        AdIdModel(
                            AdIdUtils.getAdId(this, R.string.rc_key_adid_theme_detail_native, R.string.adid_theme_detail_native_local),
                            AdIdUtils.getAdId(this, R.string.rc_key_back_adid_native, R.string.adid_native_back_local)
                        )
                    ),
                    Pair(
                        ResourceUtils.getResString(this, R.string.ads_map_app_languages),
                        AdIdModel(
                            AdIdUtils.getSplashLanguageNativeAdId(this),
                            ""
                        )
                    ),
                    Pair(
                        ResourceUtils.getResString(this, R.string.ads_map_onboarding_enable_keyboard),
                        AdIdModel(
                            AdIdUtils.getAdId(this, R.string.rc_key_adid_onboard_native, R.string.adid_onboarding_enable_keyboard_native_local),
                            ""
                        )
                    ),
                    Pair(
                        ResourceUtils.getResString(this, R.string.ads_map_onboarding_keyboard_language),
                        AdIdModel(
                            AdIdUtils.getAdId(this, R.string.rc_key_adid_onboard_native, R.string.adid_onboarding_enable_keyboard_native_local),
                            ""
                        )
                    ),
                    Pair(
                        ResourceUtils.getResString(this, R.string.ads_map_sticker),
                        AdIdModel(
                            AdIdUtils.getAdId(this, R.string.rc_key_adid_sticker_native, R.string.adid_sticker_native_local),
                            AdIdUtils.getAdId(this, R.string.rc_key_back_adid_native, R.string.adid_native_back_local)
                        )
                    )
                )
            )
            .setInterstitialAdIdModelMap(
                mapOf(
                    Pair(
                        resources.getString(R.string.ADLIB_CONST_APP), AdIdModel(
                            AdIdUtils.getAdId(this, R.string.rc_key_adid_interstitial, R.string.adid_interstitial_local),
                            AdIdUtils.getAdId(this, R.string.rc_key_back_adid_interstitial, R.string.back_adid_interstitial_local))),
                    Pair(
                        ResourceUtils.getResString(this, R.string.ads_map_splash),
                        AdIdModel(
                            AdIdUtils.getAdId(this, R.string.rc_key_adid_splash_interstitial, R.string.adid_splash_interstitial_local),
                            AdIdUtils.getAdId(this, R.string.rc_key_back_adid_interstitial, R.string.back_adid_interstitial_local))),
                    Pair(
                        ResourceUtils.getResString(this, R.string.ads_map_splash_session_02),
                        AdIdModel(
                            AdIdUtils.getAdId(this, R.string.rc_key_adid_splash_interstitial_session_02, R.string.adid_splash_session_02_interstitial_local),
                            AdIdUtils.getAdId(this, R.string.rc_key_back_adid_interstitial, R.string.back_adid_interstitial_local))),
                    Pair(
                        ResourceUtils.getResString(this, R.string.ads_map_back_capping),
                        AdIdModel(
                            AdIdUtils.getBackCappingAdId(this),
                            ""
                        )),
                    Pair(
                        ResourceUtils.getResString(this, R.string.ads_map_insta_font),
                        AdIdModel(
                            AdIdUtils.getAdId(this, R.string.rc_key_adid_instafont_interstitial, R.string.adid_instafont_interstitial_local),
                            AdIdUtils.getAdId(this, R.string.rc_key_back_adid_interstitial, R.string.back_adid_interstitial_local))),
                    Pair(
                        ResourceUtils.getResString(this, R.string.ads_map_theme_and_sticker_ad_type),
                        AdIdModel(
                            AdIdUtils.getAdId(this, R.string.rc_key_adid_interstitial_for_ad_type, R.string.adid_interstitial_for_ad_type_local),
                            AdIdUtils.getAdId(this, R.string.rc_key_back_adid_interstitial, R.string.back_adid_interstitial_local))),

                    ))
            .setFullScreenTimeOutDuration(10000)
            .setOpenAdEnableInOnResume(true)
            // Screens on which the app-open ad must not be shown
            .setOpenAdPreventedActivity(ArrayList<Class<*>>().apply {
                add(PaywallActivity::class.java)
                add(EnableKeyboardHintActivity::class.java)
                // The splash activity class is looked up by name in AppConfig's registry. If
                // nothing is registered under that name, let skips the add and the list holds only
                // the two classes above.
                AppConfig.getInstance().getRegisteredClass(ResourceUtils.getResString(this@initAdModules, R.string.activity_splash))?.let(::add)
            })
        // The ads param control value goes into BackAdHelper, where allowAdPromptOf reads it when
        // a Java caller passes something other than a Boolean. If the chain above throws, this
        // line is skipped and the flag keeps its previous value.
        BackAdHelper.backAdEnabled = com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigManager.getInstance().getAdsParamControl(this).enableCappingAdsOnBack
    } catch (e: OutOfMemoryError) {
        // An OutOfMemoryError is an Error rather than an Exception, so it needs its own catch.
        // Both catches only print, and the app carries on with a controller that is partly
        // configured or not configured at all.
        println(e.message)
    } catch (e: java.lang.Exception) {
        println(e.message)
    }
}

/**
 * Loads a banner into bannerAdFrameLayout for tag. The map key has no default, so each caller
 * names one of the banner map's entries from initAdModules, such as the app-wide, splash,
 * languages, onboarding or home key. respectKeyboardActivity defaults to false here, while the
 * interstitial and full-screen functions default it to true.
 */
fun loadBannerAd(
    activity: Activity,
    tag: String,
    bannerAdControl: String = activity.getString(R.string.ADLIB_CONST_ADAPTIVE_BANNER),
    disableAdLoadingDialog: Boolean = false,
    allowAdPrompt: Boolean = true,
    respectKeyboardActivity: Boolean = false,
    bannerAdFrameLayout: FrameLayout,
    keyForAdIDFromBannerAdIdModelMap: String, delayLoading: Boolean = false,
    onAdImpression: () -> Unit = {}

) {
    // The listener forwards the impression to onAdImpression. With the default empty lambda,
    // impressions are ignored.
    AdModuleController.with().loadBanner(
        activity,
        tag,
        bannerAdControl,
        disableAdLoadingDialog,
        allowAdPrompt,
        respectKeyboardActivity,
        bannerAdFrameLayout,
        keyForAdIDFromBannerAdIdModelMap,
        delayLoading,
        object : AdFinishListener() {
            // No other listener outcome is overridden here, so a failed banner load gives the
            // caller no callback.
            override fun onAdImpression() {
                onAdImpression.invoke()
            }
        })
}

/**
 * Shows a full-screen ad for key with adString and passes outcomes to the three lambdas. Unlike
 * showInterstitialAd2, the no-ad case runs onSkipped rather than onDone. So a caller whose
 * onSkipped does not move on stays on the screen when ads are off.
 */
fun showFullScreenAd(
    activity: Activity,
    key: String,
    adString: String,
    respectKeyboardActivity: Boolean = true,
    allowAdPrompt: Boolean = true,
    keyForAdIDFromInterstitialAdIdModelMap: String = activity.getString(R.string.ADLIB_CONST_APP),
    onFailed: () -> Unit,
    onDone: () -> Unit,
    onSkipped: () -> Unit,
){
    // The try turns a synchronous throw from the controller into onFailed, so the caller still
    // gets an outcome. If the controller ran one of the lambdas inside this call and that lambda
    // threw, onFailed would run as well.
    try {

        // The order here is key, map key, then adString, while preloadFullScreenAd passes adString
        // before the map key. The fixed false and null come just before the listener.
        AdModuleController.with().showFullScreenAd(
            activity,
            key,
            keyForAdIDFromInterstitialAdIdModelMap,
            adString,
            respectKeyboardActivity,
            allowAdPrompt,
            false,
            null,
            object : AdFinishListener() {
                override fun adSkipped() {
                    onSkipped()
                }

                override fun adFailed() {
                    onFailed()
                }

                override fun adFinished() {
                    onDone()
                }

                // No ad is shown (ads off, no on-demand load, no network): the caller goes on as
                // after a closed ad.
                override fun adFreeOrDisabled() {
                    onSkipped()
                }
            }
        )
    } catch (e: OutOfMemoryError) {
        // Both catches print the message and then report failure, so an out-of-memory error looks
        // the same to the caller as any other failure.
        println(e.message)
        onFailed()
    } catch (e: java.lang.Exception) {
        println(e.message)
        onFailed()
    }
}

/**
 * The call shape of the Java callers: every argument but respectKeyboardActivity given, then the
 * mask of the defaulted ones, which the given values already stand for; a null map key takes the
 * default.
 */
fun showInterstitialAd2(activity: Activity, key: String, keyForAdIDFromInterstitialAdIdModelMap: String?,
                        disableAdLoadingDialog: Boolean, allowAdPrompt: Boolean,
                        onFailed: () -> Unit, onDone: () -> Unit, onSkipped: () -> Unit, mask: Int) =
    showInterstitialAd2(activity, key, keyForAdIDFromInterstitialAdIdModelMap ?: activity.getString(R.string.ADLIB_CONST_APP),
        disableAdLoadingDialog, allowAdPrompt,
        onFailed = onFailed, onDone = onDone, onSkipped = onSkipped)

/** The Java callers' shape of loadInterstitialAd2; a null map key or callback takes the default. */
fun loadInterstitialAd2(activity: Activity, tag: String, keyForAdIDFromInterstitialAdIdModelMap: String?,
                        disableAdLoadingDialog: Boolean, allowAdPrompt: Boolean, adCallback: (() -> Unit)?, mask: Int) =
    loadInterstitialAd2(activity, tag, keyForAdIDFromInterstitialAdIdModelMap ?: activity.getString(R.string.ADLIB_CONST_APP),
        disableAdLoadingDialog, allowAdPrompt = allowAdPrompt, adCallback = adCallback ?: {})

/** The Java callers' shape of preloadNativeOnBoarding; a null map key takes the default. */
fun preloadNativeOnBoarding(activity: Activity, key: String, keyForAdIDFromNativeAdIdModelMap: String?, isLargeNative: Boolean, mask: Int) =
    AdModuleController.with().preLoadNativeOnBoarding(activity, key,
        keyForAdIDFromNativeAdIdModelMap ?: activity.getString(R.string.ADLIB_CONST_APP), isLargeNative, true, null)

/**
 * The callers' shape of loadBannerAd with disableAdLoadingDialog and respectKeyboardActivity left at
 * their defaults; a null control or impression callback takes the default too.
 */
fun loadBannerAd(activity: Activity, tag: String, bannerAdControl: String?, allowAdPrompt: Boolean,
                 bannerAdFrameLayout: FrameLayout, keyForAdIDFromBannerAdIdModelMap: String,
                 delayLoading: Boolean, onAdImpression: (() -> Unit)?, mask: Int = 0) =
    loadBannerAd(activity, tag, bannerAdControl ?: activity.getString(R.string.ADLIB_CONST_ADAPTIVE_BANNER),
        allowAdPrompt = allowAdPrompt, bannerAdFrameLayout = bannerAdFrameLayout,
        keyForAdIDFromBannerAdIdModelMap = keyForAdIDFromBannerAdIdModelMap, delayLoading = delayLoading,
        onAdImpression = onAdImpression ?: {})

/**
 * The Java callers' shape of showOnBoardingNativeAd2 (isLargeNative and isComingFromOnResume at
 * their defaults); with no placeholder there is nowhere to show the ad and nothing happens.
 */
fun showOnBoardingNativeAd2(activity: Activity, key: String, adPlaceholder: FrameLayout?, showAdOptions: Boolean,
                            mainContainer: ConstraintLayout, keyForAdIDFromNativeAdIdModelMap: String?,
                            keepAdViewAlive: Boolean, listener: AdFinishListener, mask: Int) {
    // A null placeholder returns before the controller is called, so listener receives no callback
    // either. A caller that relies on listener to continue must handle the null itself.
    if (adPlaceholder == null) return
    // After the check, adPlaceholder is smart-cast to a non-null FrameLayout. This call names its
    // arguments and leaves out mask, so it resolves to the Kotlin shape rather than back to this
    // overload.
    showOnBoardingNativeAd2(activity, key, adPlaceholder, showAdOptions, mainContainer = mainContainer,
        keyForAdIDFromNativeAdIdModelMap = keyForAdIDFromNativeAdIdModelMap ?: activity.getString(R.string.ADLIB_CONST_APP),
        keepAdViewAlive = keepAdViewAlive, listener = listener)
}

/** An ad-prompt argument of the Java callers: a Boolean, or BackAdHelper for its backAdEnabled flag. */
private fun allowAdPromptOf(value: Any?): Boolean = value as? Boolean ?: BackAdHelper.backAdEnabled

/**
 * The Java callers' name for showInterstitialAd2 when leaving a screen: the three outcomes run the
 * given functions.
 */
fun showAd(activity: Activity, key: String, keyForAdIDFromInterstitialAdIdModelMap: String?,
           disableAdLoadingDialog: Boolean, allowAdPrompt: Any?,
           onFailed: Function0<*>, onDone: Function0<*>, onSkipped: Function0<*>, mask: Int) =
    showInterstitialAd2(activity, key, keyForAdIDFromInterstitialAdIdModelMap, disableAdLoadingDialog,
        allowAdPromptOf(allowAdPrompt), { onFailed.invoke() }, { onDone.invoke() }, { onSkipped.invoke() }, mask)

/** The Java callers' name for loadInterstitialAd2 (preloading before a screen's ad). */
fun showAd(activity: Activity, tag: String, keyForAdIDFromInterstitialAdIdModelMap: String?,
           disableAdLoadingDialog: Boolean, allowAdPrompt: Any?, adCallback: Function0<*>?, mask: Int) =
    loadInterstitialAd2(activity, tag, keyForAdIDFromInterstitialAdIdModelMap, disableAdLoadingDialog,
        allowAdPromptOf(allowAdPrompt), adCallback?.let { { it.invoke(); Unit } }, mask)

/** The Java callers' shape of showNativeAd (isLargeNative at its default); a null map key takes the default. */
fun showNativeAd(activity: Activity, key: String, adPlaceholder: FrameLayout, showAdOptions: Boolean,
                 mainContainer: ConstraintLayout, keyForAdIDFromNativeAdIdModelMap: String?, mask: Int) =
    showNativeAd(activity, key, adPlaceholder, showAdOptions, mainContainer = mainContainer,
        keyForAdIDFromNativeAdIdModelMap = keyForAdIDFromNativeAdIdModelMap ?: activity.getString(R.string.ADLIB_CONST_APP))

/** The Java callers' shape of showNativeAd with a listener (showNativeAdWithListener); keepAdViewAlive is not used there. */
fun showNativeAd(activity: Activity, key: String, adPlaceholder: FrameLayout, showAdOptions: Boolean, mainContainer: ConstraintLayout,
                 keyForAdIDFromNativeAdIdModelMap: String?, keepAdViewAlive: Boolean, listener: AdFinishListener, mask: Int) =
    showNativeAdWithListener(activity, key, adPlaceholder, showAdOptions, mainContainer = mainContainer,
        keyForAdIDFromNativeAdIdModelMap = keyForAdIDFromNativeAdIdModelMap ?: activity.getString(R.string.ADLIB_CONST_APP), listener = listener)

/** The Java callers' shape of showFullScreenAd: every argument given, then the mask; a null map key takes the default. */
fun showFullScreenAd(activity: Activity, key: String, adString: String, respectKeyboardActivity: Boolean, allowAdPrompt: Boolean,
                     keyForAdIDFromInterstitialAdIdModelMap: String?, onFailed: Function0<*>, onDone: Function0<*>, onSkipped: Function0<*>, mask: Int) =
    showFullScreenAd(activity, key, adString, respectKeyboardActivity, allowAdPrompt,
        keyForAdIDFromInterstitialAdIdModelMap ?: activity.getString(R.string.ADLIB_CONST_APP),
        { onFailed.invoke() }, { onDone.invoke() }, { onSkipped.invoke() })

/** The Java callers' name for loadBannerAd's short shape; a null map key takes the app-wide key. */
fun loadBanner(activity: Activity, tag: String, bannerAdControl: String?, allowAdPrompt: Boolean,
               bannerAdFrameLayout: FrameLayout, keyForAdIDFromBannerAdIdModelMap: String?,
               delayLoading: Boolean, onAdImpression: (() -> Unit)?, mask: Int) =
    loadBannerAd(activity, tag, bannerAdControl, allowAdPrompt, bannerAdFrameLayout,
        keyForAdIDFromBannerAdIdModelMap ?: activity.getString(R.string.ADLIB_CONST_APP), delayLoading, onAdImpression, mask)

/** The Java callers' name for loadInterstitialAd2 (preloading a screen's interstitial). */
fun loadInterstitial(activity: Activity, tag: String, keyForAdIDFromInterstitialAdIdModelMap: String?,
                     disableAdLoadingDialog: Boolean, allowAdPrompt: Boolean, adCallback: (() -> Unit)?, mask: Int) =
    loadInterstitialAd2(activity, tag, keyForAdIDFromInterstitialAdIdModelMap, disableAdLoadingDialog, allowAdPrompt, adCallback, mask)

/** The Java callers' name for preloadFullScreenAdForActivity (e.g. a rewarded ad before it is needed). */
fun loadRewarded(activity: Activity, placementId: String?, adString: String?, isLarge: Boolean) =
    preloadFullScreenAdForActivity(activity, placementId, adString, isLarge)

/** The Java callers' name for showFullScreenAd's Java shape (e.g. a rewarded ad). */
fun showRewarded(activity: Activity, key: String, adString: String, respectKeyboardActivity: Boolean, allowAdPrompt: Boolean,
                 keyForAdIDFromInterstitialAdIdModelMap: String?, onFailed: Function0<*>, onDone: Function0<*>,
                 onSkipped: Function0<*>, mask: Int) =
    showFullScreenAd(activity, key, adString, respectKeyboardActivity, allowAdPrompt,
        keyForAdIDFromInterstitialAdIdModelMap, onFailed, onDone, onSkipped, mask)

