/*
 * Loads the list of theme tags when launched as a coroutine block, then posts either the result or
 * the error to the view model.
 */
package com.selrabex.fotoaikeyboard.search

import android.content.Context
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.util.ColorUtil
import com.selrabex.fotoaikeyboard.misc.getAndroidId
import com.selrabex.fotoaikeyboard.misc.AppUtils
import kotlinx.coroutines.CoroutineScope

class FetchThemeTagContinuation(
    private val viewModel: SearchViewModel,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        val startTime = System.nanoTime()

        // Here the parameters are built inside runCatching, so any failure, including reading the
        // ID, lands in onFailure.
        runCatching {
            val androidId = getAndroidId(context)

            val hash = ColorUtil.buildParams(androidId) as HashMap<String, String>

            viewModel.repository.getThemeTags(hash)
        }.onSuccess { apiResponse ->
            viewModel.items.postValue(apiResponse)
        }.onFailure { ex ->
            AppUtils.logApiFailure(context, R.string.api_get_theme_tag, startTime, ex)
            // postValue delivers on the main thread, so this block may run on any dispatcher.
            viewModel.errorState.postValue(ex)
            viewModel.errorEvent.postValue(ex)
        }
    }

}
