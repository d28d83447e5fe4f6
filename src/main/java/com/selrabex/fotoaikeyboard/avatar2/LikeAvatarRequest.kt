/*
 * Sends a like for one avatar, identified by pack id and index, using parameters from
 * createLikeParams. It posts the response to the owner's state or the error to its error event,
 * and logs failures.
 */
package com.selrabex.fotoaikeyboard.avatar2

import android.content.Context
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.misc.getAndroidId
import com.selrabex.fotoaikeyboard.model.ResourceUtils
import com.selrabex.fotoaikeyboard.util.ColorUtil
import com.selrabex.fotoaikeyboard.tree.ApiErrorTracker

class LikeAvatarRequest(
    private val context: Context,
    private val packId: String,
    private val avatarIndex: Int,
    private val owner: AvatarViewModel
) {
    suspend fun like() {
        val startNs = System.nanoTime()
        runCatching {
            // Values are typed Any because the pack id is a String while the avatar index is
            // stored as an Int.
            val params = (ColorUtil.createLikeParams(getAndroidId(context)) as HashMap<String, Any>).apply {
                put(ResourceUtils.getString(context, R.string.api_key_pack_id), packId)
                put(ResourceUtils.getString(context, R.string.api_key_index_of_avatar), avatarIndex)
            }
            owner.repository.likeAvatar(params)
        }.onSuccess { response ->
            owner.state.value = response
        }.onFailure { error ->
            owner.errorEvent.value = error
            ApiErrorTracker.logFailure(context, R.string.api_like_user_avatar, startNs, error)
        }
    }
}
