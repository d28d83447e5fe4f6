package com.selrabex.fotoaikeyboard.facesticker3

import com.example.basemodule.di.apiModels.StickerDownloadTokenResponse
import com.example.presentation.aiStickers.services.FaceStickerDownloadService
import com.selrabex.fotoaikeyboard.results.CoroutineFailures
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
        CoroutineFailures.reportFailure(th)
    }
}
