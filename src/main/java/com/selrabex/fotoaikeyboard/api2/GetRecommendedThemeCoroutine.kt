/*
 * Fetches recommended themes with the given params and writes the response to recommendedResult on
 * the repository. When there is no network connection, it sets networkError and the block yields
 * null, which still takes the success path. Exceptions from the request are passed to trackFailure
 * and errorEvent. The params map is emptied after either outcome.
 */
package com.selrabex.fotoaikeyboard.api2

import android.content.Context
import com.example.basemodule.di.apiModels.ThemeDetailsRecommendedResponse
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.misc.isNetworkConnected
import com.selrabex.fotoaikeyboard.tree.trackFailure

class GetRecommendedThemeCoroutine(
    private val context: Context,
    private val repository: CommentRepository,
    private val params: HashMap<String, Any>
) {
    suspend operator fun invoke() {
        // This is taken before the connectivity check and the request, and it is handed to
        // trackFailure only on failure.
        val startTime = System.nanoTime()
        val result: Result<ThemeDetailsRecommendedResponse?> = runCatching {
            if (!context.isNetworkConnected()) {
                // Offline: report the network error and deliver an empty result
                repository.networkError.value = R.string.exception_error_network
                null
            } else {
                repository.api.getRecommendedTheme(params)
            }
        }
        result.onSuccess {
            repository.recommendedResult.value = it
            params.clear()
        }.onFailure {
            trackFailure(context, R.string.api_get_recommended_theme, startTime, it)
            repository.errorEvent.value = it
            params.clear()
        }
    }
}
