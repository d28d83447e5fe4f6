/*
 * Calls owner.api.fetch once. On success it posts the response to owner.onSuccess; on failure it
 * posts the error to owner.onError and logs it with the start time.
 */
package com.selrabex.fotoaikeyboard.fetch

import android.content.Context
import com.example.basemodule.di.apiModels.BgCollectionResponse
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.logging.AdLogger

suspend fun BackgroundFetch(owner: FetchOwner, context: Context) {
    // Taken before the request so the failure log can be given the time the call began.
    val start = System.nanoTime()
    runCatching {
        val res: BgCollectionResponse = owner.api.fetch()
        res
    }.onSuccess { res ->
        owner.onSuccess.post(res)
    }.onFailure { e ->
        owner.onError.post(e)
        AdLogger.logFailure(context,R.string.api_get_background, start, e)
    }
}
