/*
 * Requests theme colours and categories with parameters built from the Android ID and reports the
 * outcome through the view model's LiveData. A thrown failure is logged and posted to three
 * channels before returning, and a successful response goes to hashTagsChannel.
 */
package com.selrabex.fotoaikeyboard.theme

import android.content.Context
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.misc.getAndroidId
import com.selrabex.fotoaikeyboard.util.ColorUtil
import com.selrabex.fotoaikeyboard.tree.ApiErrorLogger

suspend fun fetchThemeColorAndCategory(viewModel: ThemeTagsViewModel, context: Context) {
    val start = System.nanoTime()
    val response = runCatching {
        val applicationParameters = ColorUtil.buildParams(getAndroidId(context)) as Map<String, String>
        viewModel.repository.getThemeColorAndCategory(applicationParameters)
    }.getOrElse { t ->
        ApiErrorLogger.logApiError(context, R.string.api_get_theme_color_and_category, start, t)
        viewModel.hashTagsResult.postValue(t)
        viewModel.fetchErrorChannel.postValue(t)
        viewModel.retryChannel.postValue(t)
        return
    }
    // A status of false or null is posted as a blank Throwable on hashTagsResult.
    if (response.status == true) {
        viewModel.hashTagsChannel.postValue(response)
    } else {
        viewModel.hashTagsResult.postValue(Throwable())
    }
}
