/*
 * Fetches effects for a caller-supplied parameter map when invoked as a suspend lambda, publishing
 * the response to liveState or the error to errorState and ErrorReporter.
 */
package com.selrabex.fotoaikeyboard.effect

import android.content.Context
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.tree.ErrorReporter
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Loads the effects for the given parameters; the parameters are cleared afterwards in both outcomes. */
class EffectFetchJob(
    private val repository: DiyRepositoryViewModel,
    private val parameters: HashMap<String, Any>,
    private val context: Context,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = fetch()

    suspend fun fetch() {
        val startedAt = System.nanoTime()
        runCatching {
            // Both outcomes clear the shared parameters map after setting state, so a repeat run
            // of this job sends an empty map unless the caller refills it.
            repository.repository.getEffects(parameters)
        }.fold(
            onSuccess = { operation ->
                repository.liveState.value = operation
                parameters.clear()
            },
            onFailure = { error ->
                repository.errorState.value = error
                parameters.clear()
                ErrorReporter.report(context, R.string.api_get_effect, startedAt, error)
            },
        )
    }
}
