package com.selrabex.fotoaikeyboard.theme

import android.content.Context
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.tree.ApiErrorLogger

suspend fun fetchThemes(viewModel: ThemeTagsViewModel, context: Context) {
    val start = System.nanoTime()
    // Uses the current hashtag parameters, including the page number the scroll listener
    // advanced; a copy, since loadThemes and the scroll listener change the map in place.
    val dataMap = HashMap(viewModel.hashTagsFlow.value as Map<String, Any>)
    val response = kotlin.runCatching {
        viewModel.repository.getThemes(dataMap)
    }.getOrElse { t ->
        viewModel.retryChannel.postValue(t)
        viewModel.fetchErrorChannel.postValue(t)
        ApiErrorLogger.logApiError(context, R.string.api_get_theme, start, t)
        return
    }

    // A page asked for under another category, colour or search than the parameters now hold is
    // dropped: the fetch that changed them brings the page that matches.
    val pageKey = context.getString(R.string.api_key_page)
    if (viewModel.hashTagsFlow.value as Map<String, Any> - pageKey != dataMap - pageKey) return
    // The successful response is sent on errorChannel, not on an error channel for failures.
    viewModel.errorChannel.postValue(response)
}
