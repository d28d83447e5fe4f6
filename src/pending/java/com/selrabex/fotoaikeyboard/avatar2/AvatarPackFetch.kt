package com.selrabex.fotoaikeyboard.avatar2

import android.content.Context
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.misc.getAndroidId
import com.selrabex.fotoaikeyboard.model.ResourceUtils
import com.selrabex.fotoaikeyboard.util.ColorUtil
import com.selrabex.fotoaikeyboard.tree.ApiErrorTracker

/**
 * Fetches the avatar packs of one category.
 */
class AvatarPackFetch(
    private val context: Context,
    private val category: String,
    private val owner: AvatarPackOwner
) {
    suspend fun fetch() {
        val startNs = System.nanoTime()
        runCatching {
            // Params are built inside runCatching, so a missing key resource is reported as a
            // request failure.
            val params = ColorUtil.createParams(context.getAndroidId()).apply {
                put(ResourceUtils.getString(context, R.string.api_key_category), category)
            }
            owner.api.getAvatarPacks(params)
        }.onSuccess { response ->
            owner.packsLiveData.value = response
        }.onFailure { error ->
            owner.packErrorLiveData.value = error
            // Posted both to the pack-specific error and the shared error stream.
            owner.errorLiveData.value = error
            ApiErrorTracker.logFailure(context, R.string.api_get_avatar_pack, startNs, error)
        }
    }
}
