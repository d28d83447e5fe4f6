package com.selrabex.fotoaikeyboard.background2

import android.content.Context
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.misc.getAndroidId
import com.selrabex.fotoaikeyboard.util.ColorUtil
import com.selrabex.fotoaikeyboard.tree.ErrorReporter

/** Loads one page of background collections and publishes either the response or the error. */
class BackgroundFetchJob(
    private val context: Context,
    private val currentPage: Int,
    private val perPage: Int,
    private val callbacks: BackgroundViewModel,
) {

    /**
     * Publishes the response to liveState on success; on failure, publishes the error to
     * errorState and reports it, so callers observe exactly one of the two.
     */
    suspend fun fetch() {
        // Taken before the request so the report can include how long the failed call took.
        val startedAt = System.nanoTime()
        runCatching {
            // Page and perPage are written into the map from buildParams, overwriting any entries
            // with those keys.
            val params = ColorUtil.buildParams(getAndroidId(context))
            params["page"] = currentPage
            params["perPage"] = perPage
            callbacks.repository.getBackgrounds(params)
        }.fold(
            onSuccess = { callbacks.liveState.value = it },
            onFailure = { error ->
                callbacks.errorState.value = error
                ErrorReporter.report(context, R.string.api_get_background, startedAt, error)
            },
        )
    }
}
