/*
 * Shows a native ad as a full-screen interstitial. onCreate reads a placement key and a
 * NativeAdConfig from the activity arguments, wires the container, shimmer and close views into a
 * NativeAdHelper, collects its adState, attaches the callback registered for the placement, and
 * requests ads. finish only takes effect once five seconds have passed since onCreate. At that
 * point the placement's callback gets onAdClosed and then onNextAction, and its registry entry is
 * removed. Between onStart and onStop the shared interstitial and full-screen-ad flags on
 * AppOpenManager and AppConfig stay raised.
 */
package com.ads.control.ads.interstitial.nativead

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.facebook.appevents.NotificationHelper
import com.facebook.shimmer.ShimmerFrameLayout
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.adflow.AdStateFlow
import com.selrabex.fotoaikeyboard.adflow.FlowWrapper
import com.selrabex.fotoaikeyboard.appopen.AppOpenManager
import com.selrabex.fotoaikeyboard.base.BaseActivity
import com.selrabex.fotoaikeyboard.common.AppGlobals
import com.selrabex.fotoaikeyboard.config.AppConfig
import com.selrabex.fotoaikeyboard.flow.ResourceHelper
import com.selrabex.fotoaikeyboard.flowops.FlowTransform
import com.selrabex.fotoaikeyboard.interstitial.ActivityArgumentProvider
import com.selrabex.fotoaikeyboard.interstitial.ActivityStartBlock
import com.selrabex.fotoaikeyboard.interstitial.AdStateAction
import com.selrabex.fotoaikeyboard.interstitial.CloseClickListener
import com.selrabex.fotoaikeyboard.interstitial.InterstitialNativeCallbackRegistry
import com.selrabex.fotoaikeyboard.math.DurationMath
import com.selrabex.fotoaikeyboard.nativeads.NativeAdConfig
import com.selrabex.fotoaikeyboard.nativeads.NativeAdHelper
import com.selrabex.fotoaikeyboard.request.AdRequestType

open class InterstitialNativeAdActivity : BaseActivity() {

    /**
     * Both arguments are read lazily from ActivityArgumentProvider with indices 0 and 1, and they
     * are cast to their types only where they are used.
     */
    private val placementKey by lazy(ActivityArgumentProvider(this, 0))
    private val nativeAdConfig by lazy(ActivityArgumentProvider(this, 1))

    /**
     * Holds the start of the five-second close wait; onCreate resets it and finish reads it.
     */
    private var createdAtMillis = System.currentTimeMillis()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_interstitial_native)
        createdAtMillis = System.currentTimeMillis()

        val adContainer = findViewById<FrameLayout>(R.id.frInterstitialNativeAds)
        val loadingView = findViewById<ShimmerFrameLayout>(R.id.shimmer_container_native)
        val closeButton = findViewById<View?>(R.id.iconInterstitialNativeClose)
        // The layout must supply all three views, otherwise requireNotNull throws
        // IllegalArgumentException with the matching message.
        requireNotNull(adContainer) {
            "The view is required to display the interstitial native ad with id R.id.frInterstitialNativeAds"
        }
        requireNotNull(loadingView) {
            "The view is required to display the interstitial native ad with id R.id.shimmer_container_native"
        }
        requireNotNull(closeButton) {
            "The view is required to display the interstitial native ad with id R.id.iconInterstitialNativeClose"
        }

        // A null config means there is no ad to show, so the screen closes at once instead of
        // loading.
        val adConfig = nativeAdConfig as NativeAdConfig?
        if (adConfig == null) {
            // The close delay does not apply when there is no ad to show.
            createdAtMillis = System.currentTimeMillis() - 5000
            // Because the clock was moved back 5000 ms, the remaining time in finish works out to
            // 0 / 1000 = 0, which passes the gate.
            finish()

            return
        }

        closeButton.setOnClickListener(CloseClickListener(this@InterstitialNativeAdActivity, 0))

        val nativeAdMediumManager = NativeAdHelper(
            this@InterstitialNativeAdActivity,
            this@InterstitialNativeAdActivity,
            adConfig
        )

        nativeAdMediumManager.setPlacement(placementKey as String, true)
        nativeAdMediumManager.setNativeContentView(adContainer)
        nativeAdMediumManager.setShimmerLayoutView(loadingView)

        // The helper's adState goes through AdStateFlow, FlowTransform and FlowWrapper, and each
        // value reaches AdStateAction for this activity; the chain runs in the scope from
        // NotificationHelper.OooO0OO.
        val nativeAdSuccessCallback = AdStateFlow(nativeAdMediumManager.adState)

        val nativeAdCallback = FlowTransform(nativeAdSuccessCallback, 1)
        val adCallback = FlowWrapper(nativeAdCallback)

        val impressionDetectorListener = AdStateAction(this@InterstitialNativeAdActivity, null)
        val impressionHolderListener = ResourceHelper.onEach(
            adCallback, impressionDetectorListener
        )

        ResourceHelper.launchIn(
            impressionHolderListener,
            NotificationHelper.OooO0OO(this@InterstitialNativeAdActivity),
        )

        // Callbacks are looked up by the same placement key that finish later clears; with no
        // entry, the ad loads without one.
        val impressionAdCallbackForKey = InterstitialNativeCallbackRegistry.callbacks[placementKey as String]

        if (impressionAdCallbackForKey != null) {
            nativeAdMediumManager.adCallbacks.register(impressionAdCallbackForKey)
        }

        // The callback is registered before this request is made.
        nativeAdMediumManager.requestAds(AdRequestType.DEFAULT)

        AppGlobals.launch(
            NotificationHelper.OooO0OO(this@InterstitialNativeAdActivity),
            null,
            null,
            ActivityStartBlock(this@InterstitialNativeAdActivity, null),
            3
        )

    }

    override fun finish() {
        // Closing only takes effect once five seconds have passed since the screen was created.
        val durationInSeconds = (5000 - (System.currentTimeMillis() - createdAtMillis)) / 1000f
        // Example: 6000 ms after creation the value is (5000 - 6000) / 1000 = -1.0 before
        // rounding, so the close goes ahead; earlier calls do nothing at all.
        if (DurationMath.roundToInt(durationInSeconds) <= 0) {
            InterstitialNativeCallbackRegistry.callbacks[placementKey as String]?.let { impressionAdDisplayCallback ->
                impressionAdDisplayCallback.onAdClosed()
                impressionAdDisplayCallback.onNextAction()
            }

            // The callback fires before the activity finishes, and the registry entry is removed
            // only after, so a blocked close keeps it for a later attempt.
            super.finish()

            InterstitialNativeCallbackRegistry.callbacks.remove(placementKey as String)
        }
    }

    override fun onStart() {
        super.onStart()

        // These global flags stay true while the screen is visible, and onStop sets them back to
        // false.
        AppOpenManager.getInstance().isInterstitialShowing = true

        AppConfig.getInstance().isFullScreenAdShowing = true
    }

    override fun onStop() {
        super.onStop()

        AppOpenManager.getInstance().isInterstitialShowing = false

        AppConfig.getInstance().isFullScreenAdShowing = false

    }
}
