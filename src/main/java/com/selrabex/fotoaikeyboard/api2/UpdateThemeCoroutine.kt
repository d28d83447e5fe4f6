/*
 * Sends updateThemeTag with the given params and reports only failures, through trackFailure. It
 * performs no connectivity check and writes no result to the repository. params is cleared in both
 * outcomes.
 */
package com.selrabex.fotoaikeyboard.api2

import android.content.Context
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.tree.trackFailure

class UpdateThemeCoroutine(
    private val context: Context,
    private val repository: CommentRepository,
    private val params: HashMap<String, Any>
)  {
    suspend operator fun invoke() {
        val startTime = System.nanoTime()
        val result = runCatching {
            repository.api.updateThemeTag(params)
        }

        result.onSuccess {
            params.clear()
        }.onFailure {
            params.clear()
            trackFailure(context, R.string.api_update_theme_tag, startTime, it)
        }
    }
}
