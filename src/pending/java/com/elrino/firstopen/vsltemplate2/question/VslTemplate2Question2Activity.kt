/*
 * Second question screen with the same view lookups as the first: the shimmer container is fetched
 * by id and cast, which throws ClassCastException for another view type, and the native ad
 * container may be absent. Unlike the first question screen, it adds no onCreate work, so it
 * starts no ad preloads of its own.
 */
package com.elrino.firstopen.vsltemplate2.question

import android.widget.FrameLayout

import com.facebook.shimmer.ShimmerFrameLayout
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.ads.NativeAdConfig
import com.selrabex.fotoaikeyboard.cast.ConfigCasts
import com.selrabex.fotoaikeyboard.questionbase.BaseQuestionActivity
import com.selrabex.fotoaikeyboard.sdk.FirstOpenSdk

class VslTemplate2Question2Activity : BaseQuestionActivity() {

    override val shimmerContainer: ShimmerFrameLayout
        get() = findRequiredView(R.id.shimmer_container_native, "shimmer_container_native") as ShimmerFrameLayout

    override val flNative: FrameLayout?
        get() = findViewById(R.id.nativeAdView)

    override fun prepareTurboBaseFsConfig(): NativeAdConfig {
        val config = FirstOpenSdk.config
            ?: throw NullPointerException("null cannot be cast to non-null type com.elrino.firstopen.vsltemplate2.VslTemplate2Config")
        // Checks the SDK config against the template config type
        ConfigCasts.castToTemplateConfig(config)
        throw NullPointerException()
    }
}
