package com.selrabex.fotoaikeyboard.facesticker4

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.tree.ApiErrorReporter

// Loads the AI sticker pack into the view model and reports failed requests.
class AiStickerPackFetcher(
    private val viewModel: StickerPackViewModel,
    private val context: Context,
    completion: Any?
) : suspend (CoroutineScope) -> Unit {
    /** Runs the request as a coroutine body (the view model launches it with retries). */
    override suspend fun invoke(p1: CoroutineScope) = fetch()

    /**
     * Any failure, including a non-network Throwable, ends the call early without touching
     * packLive, so observers keep the previous pack.
     */
    suspend fun fetch() {
        // Taken before the request so the reported duration covers the whole call.
        val start = System.nanoTime()
        val pack = try {
            viewModel.repository.getAiStickerPack()
        } catch (error: Throwable) {
            viewModel.stickerErrorLive.value = error
            ApiErrorReporter.report(context, R.string.api_ai_sticker_pack, start, error)
            return
        }
        viewModel.packLive.value = pack
    }
}
