/*
 * Fetches keys via repository.api.getKeys using the caller's requestParams map, publishing the
 * response to repository.categories or the thrown error to repository.repository, and logging
 * failures with the time measured from startTime.
 */
package com.selrabex.fotoaikeyboard.diykeys

import android.content.Context
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.tree.ApiErrorLogger

internal class FetchKeys(
    private val repository: DiyKeysViewModel,
    private val requestParams: HashMap<String, String>,
    private val context: Context
) {

    suspend operator fun invoke() {
        val startTime = System.nanoTime()
        val response = try {
            requestParams.let { repository.api.getKeys(it) }
        } catch(throwable: Throwable) {
            repository.repository.value = throwable
            // The params are cleared on both the failure and success paths, so each call consumes
            // whatever the caller put in the map.
            requestParams.clear()
            ApiErrorLogger.logFailure(
                context,
                R.string.api_get_key,
                startTime,
                throwable
            )
            return
        }
        repository.categories.value = response
        requestParams.clear()
    }
}
