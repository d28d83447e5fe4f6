/*
 * Resolves a string-resource key and an orientation tag into a one-entry Bundle, then logs it
 * through the shared AnalyticsTracker instance under the resolved screen name. All three strings
 * are looked up through ResourceUtils only when the coroutine runs, so the logged text follows the
 * resources rather than fixed literals.
 */
package com.selrabex.fotoaikeyboard.analytics

import android.content.Context
import android.os.Bundle
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.model.ResourceUtils
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that logs a screen visit: the event is the screen's name, its value the
 * orientation the screen was opened in (portrait or landscape tag).
 */
class SystemInfoLogCoroutine(
    private val context: Context,
    private val screenNameRes: Int,
    private val isPortrait: Boolean,
    completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val bundle = Bundle()
        bundle.putString(
            ResourceUtils.getString(context, R.string.event_key_value),
            ResourceUtils.getString(context, if (isPortrait) R.string.tag_portrait else R.string.tag_landscape)
        )
        AnalyticsTracker.getInstance().logEvent(ResourceUtils.getString(context, screenNameRes), bundle)
    }
}
