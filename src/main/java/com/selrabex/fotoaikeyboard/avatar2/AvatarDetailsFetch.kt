/*
 * Fetches one pack's avatar details by adding the pack id to the Android-ID parameters. It posts
 * the response, or an empty AvatarDetailsResponse on failure, to the bridge, and clears the
 * parameter map on either path.
 */
package com.selrabex.fotoaikeyboard.avatar2

import android.content.Context
import com.example.basemodule.di.apiModels.AvatarDetailsResponse
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.misc.getAndroidId
import com.selrabex.fotoaikeyboard.model.ResourceUtils
import com.selrabex.fotoaikeyboard.util.ColorUtil
import com.selrabex.fotoaikeyboard.tree.ApiErrorTracker

class AvatarDetailsFetch(
    private val context: Context,
    private val packId: String,
    private val bridge: AvatarBridge
) {
    suspend fun fetch() {
        val startNs = System.nanoTime()
        // This map is built outside runCatching, so an exception here propagates to the caller
        // without touching any LiveData.
        val params = ColorUtil.createParams(getAndroidId(context)) as HashMap<String, String>
        params[ResourceUtils.getString(context, R.string.key_pack_id_without_underscore)] = packId
        
        runCatching {
            bridge.api.getAvatarDetails(params)
        }.onSuccess { response ->
            bridge.detailsLiveData.value = response
            params.clear()
        }.onFailure { error ->
            bridge.detailsLiveData.value = AvatarDetailsResponse()
            bridge.errorLiveData.value = error
            params.clear()
            ApiErrorTracker.logFailure(context, R.string.api_get_pack_avatar_list, startNs, error)
        }
    }
}
