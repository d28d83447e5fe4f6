/*
 * Requests the stickers of one pack by putting the pack id, under a key read from resources, into
 * the device-info headers. On success the pack goes to loadingState. On failure the error goes to
 * both errorLive and downloadErrorLive and is then reported.
 */
package com.selrabex.fotoaikeyboard.facesticker4

import android.content.Context
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.misc.getDeviceInfo
import com.selrabex.fotoaikeyboard.util.ColorUtil
import com.selrabex.fotoaikeyboard.tree.ApiErrorReporter
import com.selrabex.fotoaikeyboard.model.ResourceUtils

// Loads the stickers of one pack; the request parameters are cleared once the call is handled.
class StickerSubPackFetcher(
    private val context: Context,
    private val packId: String,
    private val viewModel: DownloadStateViewModel
) {
    suspend fun fetch() {
        val start = System.nanoTime()
        val headers = ColorUtil.createHeaders(context.getDeviceInfo())
        val packIdKey = ResourceUtils.getString(context, R.string.api_key_pack_id)
        headers[packIdKey] = packId
        val pack = try {
            viewModel.repository.getSubPack(headers as Map<String, String>)
        } catch (error: Throwable) {
            viewModel.errorLive.value = error
            viewModel.downloadErrorLive.value = error
            headers.clear()
            ApiErrorReporter.report(context, R.string.api_pack_stickers, start, error)
            return
        }
        viewModel.loadingState.value = pack
        // The headers are cleared on both paths: after the pack is posted here, or in the catch
        // block before the error is reported.
        headers.clear()
    }
}
