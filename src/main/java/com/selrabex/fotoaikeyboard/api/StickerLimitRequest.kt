/*
 * Fetches the sticker generation limit for a view model and publishes the response to
 * stickerLimitFlow, or on failure publishes the throwable to errorFlow and toastFlow and reports
 * it. The request is built from the subscription state and from the matching premium or free limit
 * in AppGlobals.aiUserLimitData. StickerLimitRequest wraps this call as a suspend function so Java
 * code can launch it.
 */
package com.selrabex.fotoaikeyboard.api

import android.content.Context
import com.facebook.appevents.AppGlobals
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.misc.isSubscribed
import com.selrabex.fotoaikeyboard.tree.TreeUtils

suspend fun requestStickerLimit(viewModel: HomeViewModel, context: Context) {
    val startNs = System.nanoTime()
    runCatching {
        val subscribed = isSubscribed(context)
        // A subscriber gets premium_limit and everyone else gets free_limit. If the limit data,
        // its sticker entry or the chosen field is null, the limit falls back to 0, so the request
        // is still sent.
        val userLimit = if (isSubscribed(context)) {
            AppGlobals.aiUserLimitData?.sticker?.premium_limit
        } else {
            AppGlobals.aiUserLimitData?.sticker?.free_limit
        } ?: 0
        viewModel.repository.getStickerLimit(subscribed, userLimit)
    }.fold(
        onSuccess = { resp ->
            viewModel.stickerLimitFlow.value = resp
        },
        onFailure = { t ->
            viewModel.errorFlow.value = t
            viewModel.toastFlow.value = t
            TreeUtils.report(context, R.string.api_check_sticker_generate_limit, startNs, t)
        },
    )
}

/** Coroutine body for Java launchers: fetches the sticker limit into the view model. */
class StickerLimitRequest(private val context: Context, private val viewModel: HomeViewModel, completion: Any?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope parameter and the completion argument are not used.
     */
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = requestStickerLimit(viewModel, context)
}
