package com.selrabex.fotoaikeyboard.facesticker3

import com.example.basemodule.di.apiModels.StickerDownloadTokenResponse
import com.example.presentation.aiStickers.services.FaceStickerDownloadService
import kotlin.coroutines.Continuation
import com.selrabex.fotoaikeyboard.tasks.ApiService
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.downloadStickerTokenWithRetry(service: FaceStickerDownloadService) {
    try {
        FaceStickerDownloadService.downloadQueue
        (service.stickerApi.value as ApiService?)?.apply {
            // Same as the first attempt but through the retry endpoint; a null stickerApi value
            // skips the request.
            requestDownloadTokenRetry() as StickerDownloadTokenResponse?
        }

    } catch (th: Throwable) {
        // Failures are reported and swallowed, so the caller always returns normally.
        Result.failure<Unit>(th)
    }
}

/**
 * Launched by the service when a pack is queued for generation: the sticker-maker validation
 * request (validateStickerMaker, [downloadStickerToken]).
 */
class StickerDownloadTokenRetryCoroutine(val service: FaceStickerDownloadService, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = p1.downloadStickerToken(service)
}

/** Launched when a generation request fails: reports it to the server (failOfStickerGeneration). */
class FailureCleanupTask(val service: FaceStickerDownloadService, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = p1.downloadStickerTokenWithRetry(service)
}
