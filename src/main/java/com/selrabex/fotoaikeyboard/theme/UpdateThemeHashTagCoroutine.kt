package com.selrabex.fotoaikeyboard.theme

import android.content.Context
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.tree.logError

/**
 * Updates the hashtags for the user's theme using a coroutine.
 *
 * The given map is sent to the repository and cleared afterwards, whether the update succeeds or fails.
 *
 */
class UpdateThemeHashTagCoroutine(private val owner: ThemeHashTagViewModel, private val map: HashMap<Any, Any>, private val context: Context) {


    /**
     * The map is always cleared afterwards, so the same instance cannot be resent with stale
     * entries.
     */
    suspend fun execute() {
        // Capture the start time to measure the duration of the API call
            val startTime = System.nanoTime()
            // Catching Throwable also swallows cancellation, so a cancelled update still clears
            // the map and logs an error.
            try {
                // Call the API to update the theme hash tags
                val result =
                    owner.repository.updateThemeHashTags(map)

                // On success, clear the map after the update
                map.clear()
            } catch (error: Throwable) {
                // On failure, clear the map and log the error
                map.clear()
                // The log reports time elapsed since startTime, covering the whole failed request.
                logError(context, R.string.api_update_theme_hash_tag, startTime, error)
            }
    }
}
