/*
 * Waits two seconds, reads the saved text-art list from artmoji.json in the emojiData directory,
 * and posts it to the store view model. invoke starts load directly under the caller's
 * continuation and returns either load's result or the suspended marker. A successful read goes to
 * textArtsState. An exception that escapes the wait or the application lookup goes to errorState
 * instead.
 */
package com.selrabex.fotoaikeyboard.storeload

import android.app.Application
import com.selrabex.emoji.artemoji.ArtmojiResponse
import com.selrabex.fotoaikeyboard.holder.ApplicationHolder
import com.selrabex.fotoaikeyboard.storage.StorageUtils
import com.google.gson.Gson
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.jvm.functions.Function2
import com.selrabex.fotoaikeyboard.presentation.store.viewmodels.ArtmojiResponseListTypeToken
import java.io.File
import java.io.FileReader

class LoadTextArtsLambda(@JvmField val resultReceiver: StoreLoadViewModel, completion: Continuation<Unit>?) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return ::load.startCoroutineUninterceptedOrReturn(p2)
    }

    private suspend fun load() {
        // A failure during the wait is kept instead of thrown, so it still reaches errorState.
        val outcome: Result<ArrayList<ArtmojiResponse>> = runCatching {
            delay(2_000)
            // A null application throws here and is wrapped as a failure.
            val application: Application = ApplicationHolder.application!!
            val file = File(StorageUtils.getDirectoryPath(application, "emojiData"), "artmoji.json")
            val textArts = ArrayList<ArtmojiResponse>()
            // A missing, unreadable or malformed file is caught below, logged and turned into an
            // empty list. That list still counts as a success, so it reaches textArtsState rather
            // than errorState.
            try {
                val reader = FileReader(file)
                val type = ArtmojiResponseListTypeToken().type
                val extraTextArts: ArrayList<ArtmojiResponse> = Gson().fromJson(reader, type)
                reader.close()
                // The parsed entries are copied into the fresh list, which becomes the value of
                // the runCatching block.
                textArts.addAll(extraTextArts)
                textArts
            } catch (e: Exception) {
                e.printStackTrace()
                ArrayList<ArtmojiResponse>()
            }
        }
        val exceptionOrNull = outcome.exceptionOrNull()
        if (exceptionOrNull == null) {
            // With no exception recorded, getOrNull returns the list built above.
            resultReceiver.textArtsState.postValue(outcome.getOrNull())
        } else {
            resultReceiver.errorState.postValue(exceptionOrNull)
        }
    }
}
