/*
 * Mutable holder for one named native ad; as a data class, its equality and copy cover only name,
 * not the ad or flags.
 */
package com.selrabex.common.utilities.ads.all_ads.native_

import androidx.annotation.Keep
import com.google.android.gms.ads.nativead.NativeAd

@Keep
data class UniqueIdNativeAdDataModel (
    var name : String  = ""
) {
    var mNativeAd: NativeAd ? =null
    var oldActName : String ?= null
    var nativeAdIsLoading : Boolean?=false
}
