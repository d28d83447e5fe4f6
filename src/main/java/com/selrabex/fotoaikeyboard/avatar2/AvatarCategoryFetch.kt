/*
 * Requests avatar categories with parameters built from the Android ID. It then posts the response
 * to the owner's categories LiveData, or the error if the call throws.
 */
package com.selrabex.fotoaikeyboard.avatar2

import android.content.Context
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.aiavatar.AiAvatarViewModel
import com.selrabex.fotoaikeyboard.misc.getAndroidId
import com.selrabex.fotoaikeyboard.util.ColorUtil
import com.selrabex.fotoaikeyboard.tree.ApiErrorTracker

class AvatarCategoryFetch(
    private val owner: AiAvatarViewModel,
    private val context: Context
) {
    suspend fun fetch() {
        val startNs = System.nanoTime()
        runCatching {
            owner.api.getAvatarCategories(ColorUtil.createParams(getAndroidId(context)) as Map<String, String>)
        }.onSuccess { response ->
            owner.categoriesLiveData.value = response
        }.onFailure { error ->
            owner.categoryErrorLiveData.value = error
            // A failure is posted to both the category-specific error stream and the shared error
            // stream, then logged with the start time.
            owner.errorLiveData.value = error
            ApiErrorTracker.logFailure(context, R.string.api_get_avatar_category, startNs, error)
        }
    }
}
