/*
 * Fetches the home screen data for a view model and sends the outcome into its state flows. On
 * success the response goes to homeScreenFlow. On failure the throwable goes to both errorFlow and
 * toastFlow, and is reported together with the start time. HomeScreenRequest wraps this call as a
 * suspend function taking a CoroutineScope, so Java code can launch it; it ignores both the scope
 * and the completion argument.
 */
package com.selrabex.fotoaikeyboard.api

import android.content.Context
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.util.ColorUtil
import com.selrabex.fotoaikeyboard.misc.getAndroidId
import com.selrabex.fotoaikeyboard.tree.TreeUtils

suspend fun requestHomeScreen(viewModel: HomeViewModel, context: Context) {
    // The start time is taken before the request, so the failure report can measure the time spent
    // up to the failure.
    val startNs = System.nanoTime()
    runCatching {
        // The cast can only check that the result is a Map, not its key and value types. Any throw
        // here, including a failed cast, is caught by runCatching and takes the failure path.
        @Suppress("UNCHECKED_CAST") val headers = ColorUtil.buildHeaders(getAndroidId(context)) as Map<String, String>
        viewModel.repository.getHomeScreen(headers)
    }.fold(
        onSuccess = { resp ->
            viewModel.homeScreenFlow.value = resp
        },
        onFailure = { t ->
            viewModel.errorFlow.value = t
            viewModel.toastFlow.value = t
            TreeUtils.report(context, R.string.api_home_screen, startNs, t)
        },
    )
}

/** Coroutine body for Java launchers: fetches the home screen into the view model. */
class HomeScreenRequest(private val context: Context, private val viewModel: HomeViewModel, completion: Any?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = requestHomeScreen(viewModel, context)
}
