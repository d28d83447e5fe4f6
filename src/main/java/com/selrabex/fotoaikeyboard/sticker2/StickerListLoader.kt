/*
 * Loads one page of sticker packs for a search query and marks each pack by whether the local
 * database already holds it. For users who are not subscribed, it can put a null placeholder into
 * the first page. It then posts the result to viewModel.downloadStatus. A missing network or a
 * request that throws is posted to errorEvent instead, and downloadStatus is left untouched.
 * invoke only calls load, so an instance can be passed on as a suspend block.
 */
package com.selrabex.fotoaikeyboard.sticker2

import android.content.Context
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.misc.getAndroidId
import com.selrabex.fotoaikeyboard.misc.isNetworkConnected
import com.selrabex.fotoaikeyboard.misc.isSubscribed
import com.selrabex.fotoaikeyboard.model.getString
import com.selrabex.fotoaikeyboard.util.ColorUtil.createParams
import java.net.UnknownHostException
import com.example.basemodule.di.apiModels.ItemStickerResponse
import kotlinx.coroutines.CoroutineScope

class StickerListLoader(
    private val context: Context,
    private val viewModel: StickerListViewModel,
    private val page: String,
    private val searchQuery: String,
    private val insertIndex:Int,
    completion: Any? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        // Checking the network first skips the request and reports the failure as
        // UnknownHostException with a localized message.
        if (!isNetworkConnected(context)) {
            viewModel.errorEvent.value = UnknownHostException(context.getString(R.string.error_network_connection))
            return
        }

        val response = try {
            val params = (createParams(getAndroidId(context)) as HashMap<String, Any>).apply {
                put(getString(context, R.string.api_key_page), page)
                // Page size is fixed at 10 items per request.
                put(getString(context, R.string.api_key_per_page), 10)
                put(getString(context, R.string.api_key_search), searchQuery)
            }
            // The repository is nullable here, and a null repository yields a null response, so
            // null is posted to downloadStatus.
            viewModel.repository?.getStickers(params)
        } catch (e: Throwable) {
            viewModel.errorEvent.value = e
            return
        }

        // checked should downloaded or not
        val dao = viewModel.database.getNotificationDao()
        // Each non-null pack gets isDownloaded from the DAO using its id as text, while null
        // entries stay null.
        val dataMutableList = response?.data?.map { data ->
            data?.apply { isDownloaded = dao.hasStickersInPack(id.toString()) }
        }?.toMutableList()

        // The placeholder needs all of these: not subscribed, still online, page "1", a non-empty
        // list and an insertIndex other than -1.
        if (!isSubscribed(context) && isNetworkConnected(context) ) {
            if (page =="1" && dataMutableList?.isNotEmpty() == true) {
                if (insertIndex != -1) {
                    // With 10 items and insertIndex 3, the null goes to position 3 and later items
                    // shift right, giving 11 entries; insertIndex 10 is out of range, so nothing
                    // is inserted.
                    if (insertIndex in 0..<dataMutableList.size) {
                        // Because the list may now hold null, it is cast unchecked back to the
                        // response's data type before posting.
                        dataMutableList.add(insertIndex, null)
                    } // Place a null entry at the specific position
                }
            }
        }

        // Post the list to the view model
        viewModel.downloadStatus.value = response?.copy(data = @Suppress("UNCHECKED_CAST") (dataMutableList as List<ItemStickerResponse.Data>?))
    }

}
