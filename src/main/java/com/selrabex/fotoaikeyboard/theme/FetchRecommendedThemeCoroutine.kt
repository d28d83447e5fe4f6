package com.selrabex.fotoaikeyboard.theme

import android.content.Context
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.tree.logError

/**
 * Fetches the recommended theme based on hashtags and sends the result or error to the respective channels.
 *
 * This function makes an API call to fetch the recommended theme based on the current hashtags,
 * logs any errors, and sends the result or the error to the appropriate channels.
 *
 */
class FetchRecommendedThemeCoroutine(private val context: Context, private val owner: ThemeHashTagViewModel) {

    /**
     * Errors never propagate out of this method; every Throwable, including coroutine
     * cancellation, is caught and routed to the channels.
     */
    suspend fun execute() {
        // Capture the start time for the API call to measure its duration
            val startTime = System.nanoTime()
            // The start time is taken before the call so logError can report how long the failed
            // request ran.
            try {
                // Convert the hashtags to the required format and fetch the recommended theme
                val params = LinkedHashMap(owner.hashTagsFlow.value as Map<String, Any>)
                val result = owner.repository.getRecommendedThemeSimple(params)

                // trySend does not suspend; if the channel cannot take the value, the result is
                // dropped.
                owner.errorChannel.postValue(result) // Send the result to the error channel for further handling
            } catch (error: Throwable) {
                // If an error occurs, log it with relevant context
                logError(context, R.string.api_get_recommended_theme, startTime, error)

                // Send the error to the recommended theme channel
                owner.recommendedThemeChannel.postValue(error)
                // Each failure is sent to both channels, so the recommended-theme channel and the
                // theme-error channel each observe it.
                owner.themeErrorChannel.postValue(error) // Notify about the error for theme fetching
            }
    }
}
