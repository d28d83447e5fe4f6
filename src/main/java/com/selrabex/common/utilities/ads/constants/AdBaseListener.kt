/*
 * Declares click and impression callbacks, and @Keep stops shrinkers from removing or renaming
 * them.
 */
package com.selrabex.common.utilities.ads.constants

import androidx.annotation.Keep

@Keep
interface AdBaseListener{
    fun onAdClick()

    fun onAdImpression()
}
