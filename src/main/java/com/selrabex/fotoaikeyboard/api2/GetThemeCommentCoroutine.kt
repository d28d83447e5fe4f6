/*
 * Loads the comments for a theme with the given params and stores the response in commentResult on
 * the repository. A missing connection is reported through networkError without making the
 * request. Failures from the API call reach trackFailure, together with the start time, and
 * errorEvent. The params map is cleared once the outcome has been delivered.
 */
package com.selrabex.fotoaikeyboard.api2

import android.content.Context
import com.example.basemodule.di.apiModels.GetThemeCommentResponse
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.misc.isNetworkConnected
import com.selrabex.fotoaikeyboard.tree.trackFailure

class GetThemeCommentCoroutine(
    private val context: Context,
    private val repository: CommentRepository,
    private val params: HashMap<String, Any>
) {
    suspend operator fun invoke() {
        val startTime = System.nanoTime()
        val result: Result<GetThemeCommentResponse?> = runCatching {
            if (!context.isNetworkConnected()) {
                // Offline: report the network error and deliver an empty result
                repository.networkError.value = R.string.exception_error_network
                null
            } else {
                repository.api.getThemeComment(params)
            }
        }
        // This also runs in the offline case, with it equal to null, so commentResult is
        // overwritten with null whenever the device is offline.
        result.onSuccess {
            repository.commentResult.value = it
            params.clear()
        }.onFailure {
            trackFailure(context, R.string.api_get_theme_comment, startTime, it)
            repository.errorEvent.value = it
            params.clear()
        }
    }
}
