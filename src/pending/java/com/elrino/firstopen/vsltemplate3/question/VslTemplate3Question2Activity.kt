/*
 * Second question screen giving the base question activity its shimmer view, ad container and
 * native ad config; unlike the first, it does not override onCreate, so no preload step runs.
 */
package com.elrino.firstopen.vsltemplate3.question

import android.widget.FrameLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.cast.CastErrors
import com.selrabex.fotoaikeyboard.flow.FirstOpenFlow
import com.selrabex.fotoaikeyboard.nativead.NativeAdConfig
import com.selrabex.fotoaikeyboard.question.QuestionBaseActivity
import com.selrabex.fotoaikeyboard.template.FirstOpenConfig

class VslTemplate3Question2Activity : QuestionBaseActivity() {
    override fun shimmerView(): ShimmerFrameLayout {
        // The cast throws ClassCastException when the found view is not a ShimmerFrameLayout.
        return findViewByName(R.id.shimmer_container_native, "shimmer_container_native") as ShimmerFrameLayout
    }
    override fun nativeConfig(): NativeAdConfig {
        // A flow config that is not a FirstOpenConfig makes this cast throw ClassCastException.
        val config = FirstOpenFlow.getConfig() as FirstOpenConfig
        CastErrors.throwCast(config)
        // only reached if the call above returns normally
        throw NullPointerException()
    }
    override fun adContainer(): FrameLayout? {
        // Null when the layout has no nativeAdView.
        return findViewById<FrameLayout>(R.id.nativeAdView)
    }
}
