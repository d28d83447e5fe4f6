/*
 * Moves the store fragment's pager to the page named by its selectedTag, then clears the stored
 * redirection preference and the tag, so one redirect is applied only once.
 */
package com.selrabex.fotoaikeyboard.home

import androidx.viewpager2.widget.ViewPager2
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.provider.AppContextProvider
import com.selrabex.fotoaikeyboard.model.ResourceUtils
import com.selrabex.fotoaikeyboard.share.PreferenceStore2
import kotlinx.coroutines.delay

suspend fun selectTabByRedirect(host: StoreFragment) {
    delay(100)
    val viewPager = host.binding?.extraView as ViewPager2?
    val selectedTag = host.selectedTag
    // Tab labels come from the fragment's context, or the application context when detached
    fun label(resId: Int) = ResourceUtils.getString(host.context ?: AppContextProvider.getAppContext(), resId)
    viewPager?.setCurrentItem(
        when (selectedTag) {
            label(R.string.enum_stickers) -> 0
            label(R.string.enum_text_art) -> 2
            label(R.string.enum_kaomoji) -> 3
            label(R.string.enum_gif) -> 4
            // Text bomb and emoji puzzle share page 0 with stickers.
            label(R.string.enum_text_bomb), label(R.string.enum_emoji_puzzle),
            -> 0

            label(R.string.enum_insta_fonts) -> 1

            else -> 0
        }
    )
    // The preference is removed only while a context exists, but the tag below is cleared either
    // way.
    host.context?.let { context ->
        PreferenceStore2.remove(
            ResourceUtils.getString(
                context,
                R.string.pref_key_redirection
            )
        )
    }
    host.selectedTag = null
}
