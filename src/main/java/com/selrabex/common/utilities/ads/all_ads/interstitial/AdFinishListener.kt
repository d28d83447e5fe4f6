package com.selrabex.common.utilities.ads.all_ads.interstitial

import androidx.annotation.Keep

/**
 * Outcome callbacks of a full-screen or banner ad request; a subclass overrides the outcomes it
 * acts on, the rest are ignored.
 */
@Keep
abstract class AdFinishListener {
    /** The ad was shown and closed. */
    open fun adFinished() {}

    /** The ad could not be loaded or shown. */
    open fun adFailed() {}

    /** The ad loaded and is ready. */
    open fun adLoaded() {}

    /** The ad was skipped (for example by frequency capping). */
    open fun adSkipped() {}

    /** No ad is shown because the user is ad-free or the placement is disabled. */
    open fun adFreeOrDisabled() {}

    /** Loading or showing threw an exception. */
    open fun adException() {}

    /** The ad recorded an impression. */
    open fun onAdImpression() {}
}
