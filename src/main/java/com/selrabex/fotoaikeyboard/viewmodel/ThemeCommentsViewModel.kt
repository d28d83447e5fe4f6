/*
 * Holds the current page of comments as LiveData. Each value set replaces the previous list rather
 * than adding to it.
 */
package com.selrabex.fotoaikeyboard.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.basemodule.di.apiModels.GetThemeCommentResponse

/** The reviews the theme comments sheet lists; the sheet rebuilds its list on each posted page. */
class ThemeCommentsViewModel : ViewModel() {
    val comments = MutableLiveData<List<GetThemeCommentResponse.Data>>()
}
