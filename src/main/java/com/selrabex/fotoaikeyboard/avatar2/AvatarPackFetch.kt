/*
 * Loads avatar packs for one category by adding the category to the Android-ID parameters and
 * calling the repository. It posts the result to the owner's packs holder, or the error to its
 * error LiveData; task wraps the same call as a coroutine block.
 */
package com.selrabex.fotoaikeyboard.avatar2

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.data.StateHolder
import kotlinx.coroutines.CoroutineScope
import com.selrabex.fotoaikeyboard.misc.getAndroidId
import com.selrabex.fotoaikeyboard.model.ResourceUtils
import com.selrabex.fotoaikeyboard.util.ColorUtil
import com.selrabex.fotoaikeyboard.tree.ApiErrorTracker

class AvatarPackFetch(
    private val context: Context,
    private val category: String,
    private val owner: AvatarPackViewModel
) {
    /** The fetch as a coroutine block, for callers that launch it (BaseViewModel.fetchWithRetry). */
    @JvmField
    val task: suspend CoroutineScope.() -> Unit = { fetch() }

    suspend fun fetch() {
        val startNs = System.nanoTime()
        runCatching {
            // The map is built inside runCatching, so a failed cast or string lookup is posted and
            // logged like a call error.
            val params = (ColorUtil.createParams(getAndroidId(context)) as HashMap<String, String>).apply {
                put(ResourceUtils.getString(context, R.string.api_key_category), category)
            }
            owner.repository.getAvatarPacks(params)
        }.onSuccess { response ->
            (owner.packsLiveData as StateHolder<Any?>).value = response
        }.onFailure { error ->
            (owner.errorLiveData as MutableLiveData<Any?>).value = error
            ApiErrorTracker.logFailure(context, R.string.api_get_avatar_pack, startNs, error)
        }
    }
}
