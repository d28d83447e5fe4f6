/*
 * Question screen that gives the base question activity its shimmer placeholder and native ad
 * container from this layout, and its native ad config from the first-open flow config. With
 * QuestionPreloadVariant active, onCreate also reaches the preload ad helper and the flow config
 * after the base setup has run.
 */
package com.elrino.firstopen.vsltemplate3.question

import android.os.Bundle
import android.widget.FrameLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.admanager.PreloadAds
import com.selrabex.fotoaikeyboard.cast.CastErrors
import com.selrabex.fotoaikeyboard.flow.FirstOpenFlow
import com.selrabex.fotoaikeyboard.nativead.NativeAdConfig
import com.selrabex.fotoaikeyboard.question.QuestionBaseActivity
import com.selrabex.fotoaikeyboard.template.FirstOpenConfig
import com.selrabex.fotoaikeyboard.variant.QuestionPreloadVariant
import com.selrabex.fotoaikeyboard.variant.Variants

class VslTemplate3Question1Activity : QuestionBaseActivity() {
    override fun shimmerView(): ShimmerFrameLayout {
        // The cast throws ClassCastException if the view found is not a ShimmerFrameLayout.
        return findViewByName(R.id.shimmer_container_native, "shimmer_container_native") as ShimmerFrameLayout
    }
    override fun nativeConfig(): NativeAdConfig {
        // The flow config must be a FirstOpenConfig, or this cast throws ClassCastException.
        val config = FirstOpenFlow.getConfig() as FirstOpenConfig
        CastErrors.throwCast(config)
        // only reached if the call above returns normally
        throw NullPointerException()
    }
    override fun adContainer(): FrameLayout? {
        // Returns null when the layout has no nativeAdView.
        return findViewById(R.id.nativeAdView)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this variant, onCreate does nothing beyond the base class.
        if (Variants.active.contains(QuestionPreloadVariant)) {
            PreloadAds.adHelper.OooOo()
            val config = FirstOpenFlow.getConfig() as FirstOpenConfig
            CastErrors.throwCast(config)
            // only reached if the call above returns normally
            throw NullPointerException()
        }
    }
}
