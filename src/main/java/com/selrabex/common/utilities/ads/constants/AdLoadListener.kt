/*
 * Adds load success, failure and missing-ID callbacks to the four BaseListener callbacks.
 */
package com.selrabex.common.utilities.ads.constants

import androidx.annotation.Keep

@Keep
interface AdLoadListener: BaseListener {
    fun onAdFailToLoad()

    fun onAdLoad()

    fun onAdNoIDFound()
}
