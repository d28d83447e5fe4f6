package com.selrabex.fotoaikeyboard.search

import android.content.Context
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.builders.ColorUtil
import com.selrabex.fotoaikeyboard.misc.getAndroidId
import com.selrabex.fotoaikeyboard.misc.AppUtils

class FetchThemeTagContinuation(
    private val viewModel: SearchViewModel,
    private val context: Context
) {

    suspend fun execute() {
        val startTime = System.nanoTime()

        runCatching {
            // The ID lookup and the parameter build sit inside runCatching, so their failures are
            // logged and published like request failures.
            val androidId = getAndroidId(context)

            val hash = ColorUtil.buildParams(androidId)

            viewModel.repository.getThemeTags(hash)
        }.onSuccess { apiResponse ->
            viewModel.items.value = apiResponse
        }.onFailure { ex ->
            AppUtils.logApiFailure(context, R.string.api_get_theme_tag, startTime, ex)
            // The same throwable goes to both errorState and errorEvent.
            viewModel.errorState.value = ex
            viewModel.errorEvent.value = ex
        }
    }

}
