/*
 * Declares four status callbacks: disabled, exception, ad-free and no internet.
 */
package com.selrabex.common.utilities.ads.constants

import androidx.annotation.Keep

@Keep
interface BaseListener{
    fun onAdDisable()

    fun onAdException()

    fun onAdFree()

    fun onAdNoInternet()
}
