/*
 * Adds shown, failed-to-show and dismissed callbacks to the four BaseListener callbacks.
 */
package com.selrabex.common.utilities.ads.constants

import androidx.annotation.Keep

@Keep
interface AdShownListener: BaseListener{
    fun onAdDismissed()

    fun onAdFailToShow()

    fun onAdShow()

}
