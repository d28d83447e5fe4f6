/*
 * Runs the font-list request when invoked as a suspend lambda; a result goes to the view model's
 * disposables state, and any thrown error goes to its error state and to ErrorReporter.
 */
package com.selrabex.fotoaikeyboard.adapter

import android.content.Context
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.tree.ErrorReporter
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Loads the font list and publishes either the response or the error. */
class FontFetchJob(
    private val repository: DiyViewModel,
    private val context: Context,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = fetch()

    suspend fun fetch() {
        // Start time, read before the call, is passed to ErrorReporter on failure.
        val startedAt = System.nanoTime()
        runCatching {
            repository.host.getFonts()
        }.fold(
            onSuccess = { operation -> repository.disposables.value = operation },
            onFailure = { error ->
                repository.errorState.value = error
                ErrorReporter.report(context, R.string.api_get_font, startedAt, error)
            },
        )
    }
}
