/*
 * Fetches the auto response as a suspending function object that can go wherever a suspend
 * (CoroutineScope) -> Unit is expected; invoke ignores the scope and runs fetch.
 */
package com.selrabex.fotoaikeyboard.auto

import android.content.Context
import com.example.basemodule.di.apiModels.AutoResponse
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.tree.ErrorReporter
import kotlinx.coroutines.CoroutineScope

class AutoResponseFetcher(
    private val viewModel: AutoViewModel,
    private val context: Context,
    completion: Any? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = fetch()

    suspend fun fetch() {
        val discoveryStartNs = System.nanoTime()
        val response: AutoResponse = try {
            viewModel.repository.getAutoResponse()
        } catch (t: Throwable) {
            viewModel.errorState.setValue(t)
            ErrorReporter.report(context, R.string.api_get_auto, discoveryStartNs, t)
            // On failure only errorState gets the throwable, and the reporter gets the start time;
            // returning here leaves stateHolder unchanged.
            return
        }
        viewModel.stateHolder.setValue(response)
    }

}
