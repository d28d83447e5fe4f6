/*
 * Sends one add-comment request with the params map it was given and publishes the outcome on the
 * repository. Offline, it sets networkError and returns a successful null, so addCommentResult is
 * set to null rather than an error being raised. A thrown exception goes to trackFailure with the
 * start time and to errorEvent.
 */
package com.selrabex.fotoaikeyboard.api2

import android.content.Context
import com.example.basemodule.di.apiModels.ThemeCommentResponse
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.misc.isNetworkConnected
import com.selrabex.fotoaikeyboard.tree.trackFailure

class AddThemeCommentCoroutine(
    private val context: Context,
    private val repository: CommentRepository,
    private val params: HashMap<String, Any>
) {
    suspend operator fun invoke() {
        val startTime = System.nanoTime()
        val result: Result<ThemeCommentResponse?> = runCatching {
            if (!context.isNetworkConnected()) {
                // Offline: report the network error and deliver an empty result
                repository.networkError.value = R.string.exception_error_network
                null
            } else {
                repository.api.addThemeComment(params)
            }
        }
        result.onSuccess {
            repository.addCommentResult.value = it
            // params is the caller's own map, held by reference, so clearing it here also empties
            // it for the caller; this happens in both outcomes.
            params.clear()
        }.onFailure {
            trackFailure(context, R.string.api_add_theme_comment, startTime, it)
            repository.errorEvent.value = it
            params.clear()
        }
    }
}
