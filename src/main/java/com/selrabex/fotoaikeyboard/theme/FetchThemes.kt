package com.selrabex.fotoaikeyboard.theme

import android.content.Context
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.tree.ApiErrorLogger

suspend fun fetchThemes(viewModel: ThemeTagsViewModel, context: Context) {
    val start = System.nanoTime()
    val response = kotlin.runCatching {
        // Uses the current hashtag parameters, including the page number the scroll listener
        // advanced.
        val dataMap = viewModel.hashTagsFlow.value as Map<String, String>
        viewModel.repository.getThemes(dataMap)
    }.getOrElse { t ->
        viewModel.retryChannel.postValue(t)
        viewModel.fetchErrorChannel.postValue(t)
        ApiErrorLogger.logApiError(context, R.string.api_get_theme, start, t)
        return
    }

    // The successful response is sent on errorChannel, not on an error channel for failures.
    viewModel.errorChannel.postValue(response)
}
