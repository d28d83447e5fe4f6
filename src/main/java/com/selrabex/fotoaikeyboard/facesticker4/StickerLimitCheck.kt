package com.selrabex.fotoaikeyboard.facesticker4

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.misc.isSubscribed
import com.selrabex.fotoaikeyboard.tree.ApiErrorReporter

// Checks the sticker generation limit and publishes the result in the view model.
class StickerLimitCheck(
    private val viewModel: StickerPackViewModel,
    private val context: Context,
    private val limitType: Int,
    completion: Any?
) : suspend (CoroutineScope) -> Unit {
    /** Runs the request as a coroutine body (the view model launches it with retries). */
    override suspend fun invoke(p1: CoroutineScope) = check()

    suspend fun check() {
        val start = System.nanoTime()
        val response = try {
            viewModel.repository.getStickerLimit(context.isSubscribed(), limitType)
        } catch (error: Throwable) {
            viewModel.stickerErrorLive.value = error
            ApiErrorReporter.report(context, R.string.api_check_sticker_generate_limit, start, error)
            return
        }
        // A successful limit response is published in errorLive, while failures go to
        // stickerErrorLive.
        viewModel.errorLive.value = response
    }
}
