/*
 * Loads the theme hashtags from the repository, using parameters built from the Android id, and
 * mirrors them into a preference. Two task objects share that private fetch. One only refreshes
 * the cache. The other also posts the fetched list to the view model's hashTagsChannel.
 */
package com.selrabex.fotoaikeyboard.theme

import android.content.Context
import com.example.basemodule.di.apiModels.ThemeHashTagResponse
import com.foto.ai.keyboard.R
import com.google.gson.Gson
import com.selrabex.fotoaikeyboard.misc.AppUtils
import com.selrabex.fotoaikeyboard.misc.getAndroidId
import com.selrabex.fotoaikeyboard.model.ResourceUtils
import com.selrabex.fotoaikeyboard.share.PreferenceStore2
import com.selrabex.fotoaikeyboard.util.ColorUtil
import kotlinx.coroutines.CoroutineScope

/**
 * Fetches the theme hashtags, in priority order (a missing priority last), and keeps them in the
 * preference theme_hashtag_list that LoadHashTagsFromCacheCoroutine reads; null when the request
 * failed (the failure is logged and the cache kept).
 */
private suspend fun fetchAndCacheHashTags(context: Context, viewModel: ThemeHashTagViewModel): List<ThemeHashTagResponse.ThemeHashTagData>? {
    // Taken before the request so that the failure log receives the call's start time.
    val startTime = System.nanoTime()
    return runCatching {
        @Suppress("UNCHECKED_CAST")
        val params = ColorUtil.buildParams(getAndroidId(context)) as HashMap<String, String>
        // sortedBy is stable and places a null priority at Int.MAX_VALUE: priorities 2, null, 1
        // come out as 1, 2, null, and equal priorities keep the server's order.
        viewModel.repository.getThemeHashTags(params).data.orEmpty().sortedBy { it.priority ?: Int.MAX_VALUE }
    }.onSuccess { tags ->
        PreferenceStore2.write(Gson().toJson(tags), ResourceUtils.getString(context, R.string.theme_hashtag_list))
    }.onFailure { error ->
        AppUtils.logApiFailure(context, R.string.api_get_theme_hash_tag, startTime, error)
    }.getOrNull()
}

/** Refreshes the cached hashtags for the next time the strip is shown (the strip keeps the cached ones). */
class CacheHashTagsTask(
    private val context: Context,
    private val viewModel: ThemeHashTagViewModel,
    completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fetchAndCacheHashTags(context, viewModel)
    }
}

/** Fetches and caches the hashtags, then shows them in the strip (none when the request failed). */
class ReloadHashTagsTask(
    private val context: Context,
    private val viewModel: ThemeHashTagViewModel,
    completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A failed fetch posts an empty ArrayList rather than null.
        viewModel.hashTagsChannel.postValue(ArrayList(fetchAndCacheHashTags(context, viewModel).orEmpty()))
    }
}
