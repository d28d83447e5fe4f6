/*
 * Builds the review query from the Android-id parameters plus the theme id and page 1, and runs it
 * on viewModelScope, so clearing the view model cancels a request that has not finished. A null
 * repository returns before anything is built or launched.
 */
package com.selrabex.fotoaikeyboard.themecomments

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.api2.CommentRepository
import com.selrabex.fotoaikeyboard.misc.getAndroidId
import com.selrabex.fotoaikeyboard.model.ResourceUtils
import com.selrabex.fotoaikeyboard.util.ColorUtil
import com.selrabex.fotoaikeyboard.viewmodel.ThemeCommentsViewModel
import kotlinx.coroutines.launch

/**
 * Fetches the first page of the theme's reviews into the sheet's [ThemeCommentsViewModel.comments];
 * a failed request leaves the list unset.
 */
fun ThemeCommentsViewModel.load(context: Context, repository: CommentRepository?, themeId: String) {
    repository ?: return
    @Suppress("UNCHECKED_CAST")
    val params = ColorUtil.createParams(getAndroidId(context)) as HashMap<String, Any>
    params[ResourceUtils.getString(context, R.string.api_key_theme_id)] = themeId
    params[ResourceUtils.getString(context, R.string.api_key_page)] = 1
    viewModelScope.launch {
        // A null data field becomes an empty list and null entries are dropped, so comments never
        // receives null elements.
        runCatching { repository.api.getThemeComment(params) }
            .onSuccess { response -> comments.value = response.data?.filterNotNull() ?: emptyList() }
    }
}
