package com.selrabex.fotoaikeyboard.theme

import android.content.Context
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.tree.logError

/**
 * Fetches the user's theme based on their hashtags and sends the result or error to the respective channels.
 *
 * This function makes an API call to fetch the theme based on the user's hashtags, logs any errors, and
 * sends the result or the error to the appropriate channels.
 *
 */
class FetchThemeCoroutine(private val context: Context,
                          private val owner: ThemeHashTagViewModel
) {

    /**
     * Any failure, cancellation included, is caught here and reported on the channels instead of
     * being thrown.
     */
    suspend fun execute() {

            // Capture the start time for the API call to measure its duration
            val startTime = System.nanoTime()
            // startTime is captured before the request so logError can report the duration of a
            // failure.
            try {
                // Convert the hashtags to a map and fetch the theme from the repository
                val params = (owner.hashTagsFlow.value as Map<String, Any>).toMap()
                // Sends a snapshot of the current hashtags converted with toMap.
                val result = owner.repository.getTheme(params)

                // trySend never suspends; a value the channel cannot accept is dropped.
                owner.errorChannel.postValue(result) // Send the result to the error channel for further handling
            } catch (error: Throwable) {
                // If an error occurs, log it with relevant context
                logError(context, R.string.api_get_theme, startTime, error)

                // Send the error to the recommended theme channel
                owner.recommendedThemeChannel.postValue(error)
                // The same error goes to both channels, so each collector is notified.
                owner.themeErrorChannel.postValue(error) // Notify about the error for theme fetching
            }
    }
}
