/*
 * Requests stickers related to one sticker id and its tag ids. It drops every result whose id
 * matches a pack already stored locally as the sticker type, and posts the rest to
 * viewModel.downloadStatus. StickerDetailsLoader starts it through fetchWithRetry. A request that
 * throws goes to errorEvent, and the database is not read.
 */
package com.selrabex.fotoaikeyboard.sticker2

import android.content.Context
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.misc.getAndroidId
import com.selrabex.fotoaikeyboard.model.getString
import com.selrabex.fotoaikeyboard.util.ColorUtil.createParams
import kotlinx.coroutines.CoroutineScope

class StickerTagLoader(
    private val context: Context,
    private val stickerId: String,
    private val tags: List<*>,
    private val viewModel: StickerDetailViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        val response = try {
            val params = (createParams(getAndroidId(context)) as HashMap<String, Any>).apply {
                put(getString(context, R.string.api_key_id), stickerId)
                // The tag list is put into the params as-is, and it is empty when the details
                // carried no tags.
                put(getString(context, R.string.api_key_tag), tags)
            }
            viewModel.repository.getStickerTags(params)
        } catch (e: Throwable) {
            viewModel.errorEvent.value = e
            return
        }

        // Only database rows whose type equals the const_type_sticker_for_database string count as
        // downloaded.
        val stickers = viewModel.database.getNotificationDao().getStickersByType(getString(context, R.string.const_type_sticker_for_database))
        // Pack ids are turned into strings so that they compare with response ids, which are also
        // matched as text; a null id becomes "null".
        val alreadyDownloadedStickersList = stickers.map { it.packId.toString() }.toList() //downloaded pack ids from database

        //Filter out already downloaded stickers
        val dataMutableList = response?.data?.filter { it?.id.toString() !in alreadyDownloadedStickersList }

        // Post filtered list to view model
        viewModel.downloadStatus.value = response?.copy(data = dataMutableList)
    }
}
