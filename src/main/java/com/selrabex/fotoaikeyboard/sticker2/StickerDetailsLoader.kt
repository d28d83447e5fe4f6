/*
 * Fetches one sticker's details through the view model's repository, publishes them to
 * viewModel.stickers, then passes the sticker's id and tag ids to a StickerTagLoader run through
 * viewModel.fetchWithRetry. The class is itself a suspend function of CoroutineScope, so invoke
 * only delegates to load. A request that throws is posted to errorEvent, and no tag lookup starts.
 */
package com.selrabex.fotoaikeyboard.sticker2

import android.content.Context
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.misc.getAndroidId
import com.selrabex.fotoaikeyboard.model.getString
import com.selrabex.fotoaikeyboard.util.ColorUtil.createParams
import kotlinx.coroutines.CoroutineScope

class StickerDetailsLoader(
    private val context: Context,
    private val stickerId: String,
    private val viewModel: StickerDetailViewModel,
    completion: Any? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        val response = try {
            // Request params start from the map createParams builds from the device's Android id,
            // and the sticker id is added under a key read from resources.
            val params = (createParams(getAndroidId(context)) as HashMap<String, Any>).apply {
                put(getString(context, R.string.api_key_id), stickerId)
            }
            viewModel.repository.getStickerDetails(params)
        } catch (e: Throwable) {
            viewModel.errorEvent.value = e
            return
        }

        viewModel.stickers.value = response

        // If the response, data or id is null, toString gives the text "null", and that text is
        // what the tag loader receives.
        val responseId = response?.data?.id.toString()

        // Any null step in the chain leaves an empty tag list rather than null.
        val tagIds = response?.data?.tags?.map { it.id }?.toList() ?: emptyList<String>()

        viewModel.fetchWithRetry(context,
            StickerTagLoader(
                context = context,
                stickerId = responseId,
                tags = tagIds,
                viewModel
            ) as Function2<*, *, *>)
    }
}
