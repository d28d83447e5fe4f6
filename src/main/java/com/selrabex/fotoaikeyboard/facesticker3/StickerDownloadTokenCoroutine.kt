/*
 * Requests a sticker download token through the service's stickerApi, but only when that value is
 * an ApiService. Anything thrown is caught inside the function, so callers never see the
 * exception.
 */
package com.selrabex.fotoaikeyboard.facesticker3

import com.example.basemodule.di.apiModels.StickerDownloadTokenResponse
import com.example.presentation.aiStickers.services.FaceStickerDownloadService
import com.selrabex.fotoaikeyboard.tasks.ApiService
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.downloadStickerToken(service: FaceStickerDownloadService) {
    try {
        val downloadQueue = FaceStickerDownloadService.downloadQueue

        (service.stickerApi.value as ApiService?)?.apply {
            requestDownloadToken() as StickerDownloadTokenResponse?
        }

    } catch (th: Throwable) {
        Result.failure<Unit>(th)
    }
}
