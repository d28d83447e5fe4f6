/*
 * Has the same parents as FullScreenShowListener and adds only the onAdSkipped callback.
 */
package com.selrabex.common.utilities.ads.constants

import androidx.annotation.Keep

@Keep
interface FullScreenWithSkippedListener: AdShownListener, AdBaseListener {
    fun onAdSkipped()
}
