/*
 * Fetches the sticker generation limit for the current subscription state and the given limit
 * type, then hands either the response or the thrown error to the callback by wrapping it in
 * StickerLimitResultTask and passing it to ThemeDownloadHelper.deferOnMainThread. Failures are
 * also reported with the request's start time.
 */
package com.selrabex.fotoaikeyboard.facesticker4

import android.content.Context
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.callbacks3.StickerLimitResultTask
import com.selrabex.fotoaikeyboard.misc.isSubscribed
import com.selrabex.fotoaikeyboard.share.ThemeDownloadHelper
import com.selrabex.fotoaikeyboard.tree.ApiErrorReporter

// Checks the sticker generation limit and hands the result or the error to the callback.
class StickerLimitFetcher(
    private val viewModel: DownloadStateViewModel,
    private val context: Context,
    private val limitType: Int,
    private val callback: (Any?) -> Unit
) {
    suspend fun fetch() {
        val start = System.nanoTime()
        val response = try {
            viewModel.repository.getStickerLimit(context.isSubscribed(), limitType)
        } catch (error: Throwable) {
            // Both outcomes go through the same callback, so it receives either a response or a
            // Throwable and must tell them apart.
            ThemeDownloadHelper.deferOnMainThread(StickerLimitResultTask(callback, error))
            ApiErrorReporter.report(context, R.string.api_check_sticker_generate_limit, start, error)
            return
        }
        ThemeDownloadHelper.deferOnMainThread(StickerLimitResultTask(callback, response))
    }
}
