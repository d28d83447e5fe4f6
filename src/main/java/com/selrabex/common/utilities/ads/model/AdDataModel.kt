/*
 * Mutable state for one ad slot holding an AdView and/or NativeAd; equality and copy cover only
 * name.
 */
package com.selrabex.common.utilities.ads.model

import androidx.annotation.Keep
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAd

@Keep
data class AdDataModel(
    val name: String = "AD"
) {
    var isAdLoaded: Boolean = false

    /**
     * Transient backing field, so field-based serializers skip the live view.
     */
    @Transient
    var mAdView: AdView? = null

    @Transient
    var mNativeAd: NativeAd? = null
    var oldActName: String? = null
    var keyForAdIDFromNativeAdIdModelMap: String = ""
    var adPosition: Int = -1
    var eventName: String = ""
}
