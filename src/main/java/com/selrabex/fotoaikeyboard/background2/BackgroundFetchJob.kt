/*
 * Fetches one page of background collections when invoked as a suspend lambda: parameters built
 * from the device's Android id get page and perPage added, then the view model's liveState or
 * errorState receives the outcome.
 */
package com.selrabex.fotoaikeyboard.background2

import android.content.Context
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.misc.getAndroidId
import com.selrabex.fotoaikeyboard.util.ColorUtil
import com.selrabex.fotoaikeyboard.tree.ErrorReporter
import kotlinx.coroutines.CoroutineScope

/** Loads one page of background collections and publishes either the response or the error. */
class BackgroundFetchJob(
    private val context: Context,
    private val currentPage: Int,
    private val perPage: Int,
    private val callbacks: BackgroundViewModel,
    completion: Any? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = fetch()

    suspend fun fetch() {
        val startedAt = System.nanoTime()
        runCatching {
            // Unchecked cast so page and perPage can be written into the map; a ClassCastException
            // here is caught by runCatching and reported like a request failure.
            @Suppress("UNCHECKED_CAST") val params = ColorUtil.buildParams(getAndroidId(context)) as HashMap<String, Any>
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
