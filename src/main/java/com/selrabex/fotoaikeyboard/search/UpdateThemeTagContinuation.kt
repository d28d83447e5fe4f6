/*
 * Sends a theme tag update built by the caller. On both success and failure it empties the
 * caller's form map afterwards. Failures are only logged and are not pushed to the view model.
 */
package com.selrabex.fotoaikeyboard.search

import android.content.Context
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.misc.AppUtils
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope

class UpdateThemeTagContinuation(
    private val viewModel: SearchViewModel,
    private val form: HashMap<String, String>,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        val startTime = System.nanoTime()
        runCatching {
            viewModel.repository.updateThemeTag(form)
        }.onSuccess {
            // Because this clears the caller's own map, that map cannot be reused to retry.
            form.clear()
        }.onFailure { ex ->
            form.clear()
            AppUtils.logApiFailure(context, R.string.api_update_theme_tag, startTime, ex)
        }
    }

}
