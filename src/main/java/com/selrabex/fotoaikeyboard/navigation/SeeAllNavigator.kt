package com.selrabex.fotoaikeyboard.navigation

import android.content.Context

/** "See all" of a theme list (search, trending): opens the themes-by-hashtag screen for it. */
object SeeAllNavigator {
    @JvmStatic
    fun open(context: Context?, id: String, title: String, type: String?, from: String?) =
        openThemesHashtag(context, id, title, type, from)
}
