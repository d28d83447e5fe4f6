/*
 * Loads sound data from repository.host.getSound and stores it in repository.helper; on any
 * Throwable it posts the error to repository.errorEvent, logs it with the start time, and returns
 * without touching helper.
 */
package com.selrabex.fotoaikeyboard.diysound

import android.content.Context
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.tree.ApiErrorLogger

internal class FetchSound (private val repository: SoundFragmentBase,private val context: Context) {

    suspend operator fun invoke() {
        val startTime = System.nanoTime()
        val response = try {
            repository.host.getSound()
        } catch(e: Throwable) {
            repository.errorEvent.value = e
            ApiErrorLogger.logFailure(
                context,
                R.string.api_get_sound,
                startTime,
                e
            )
            return
        }
        repository.helper.value = response
    }
}
