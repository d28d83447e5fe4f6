/*
 * Asks the API whether the user may create another avatar at the given index, passing the
 * subscription flag. It posts the response or the error to the bridge.
 */
package com.selrabex.fotoaikeyboard.avatar2

import android.content.Context
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.misc.isSubscribed
import com.selrabex.fotoaikeyboard.tree.ApiErrorTracker

class AvatarLimitCheck(
    private val owner: AvatarBridge,
    private val context: Context,
    private val avatarIndex: Int
) {
    suspend fun check() {
        val startNs = System.nanoTime()
        runCatching {
            // This is read inside runCatching, so an exception here is reported and logged like an
            // API failure.
            val subscribed = context.isSubscribed()
            owner.api.checkAvatarLimit(subscribed, avatarIndex)
        }.onSuccess { response ->
            owner.limitLiveData.value = response
        }.onFailure { error ->
            owner.errorLiveData.value = error
            ApiErrorTracker.logFailure(context, R.string.api_check_avatar_user_limit, startNs, error)
        }
    }
}
