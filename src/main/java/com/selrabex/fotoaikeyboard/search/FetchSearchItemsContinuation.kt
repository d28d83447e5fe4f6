/*
 * Runs one keyword search for themes. It builds a parameter map from the Android ID, adds the
 * keyword, and calls the view model's repository. The response or the error is then handed back to
 * the view model's state holders.
 */
package com.selrabex.fotoaikeyboard.search

import android.content.Context
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.util.ColorUtil
import com.selrabex.fotoaikeyboard.misc.getAndroidId
import com.selrabex.fotoaikeyboard.model.ResourceUtils
import com.selrabex.fotoaikeyboard.misc.AppUtils
import java.util.concurrent.TimeUnit

class FetchSearchItemsContinuation(
    private val context: Context,
    private val viewModel: SearchViewModel,
    val keyword: String
) {

    suspend fun execute() {
        val startTime = System.nanoTime()
        val androidId = getAndroidId(context)
        // The map is built outside runCatching, so a failure reading the ID or casting to HashMap
        // reaches the caller instead of errorState.
        val hash = ColorUtil.buildParams(androidId) as HashMap<String, String>

        runCatching {
            hash[ResourceUtils.getString(context, R.string.api_key_search)] = keyword
            viewModel.repository.searchThemes(hash)
        }.onSuccess { apiResponse ->
            TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTime)

            viewModel.loadingState.value = apiResponse
            hash.clear()
        }.onFailure { ex ->
            AppUtils.logApiFailure(context, R.string.api_get_search, startTime, ex)
            viewModel.errorState.value = ex
            viewModel.errorEvent.value = ex
            hash.clear()
        }
    }

}
