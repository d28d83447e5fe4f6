/*
 * After a 100 ms pause, turns the chat fragment's sticker pager to the page matching the selected
 * tab name, and leaves it unchanged when the binding or pager is missing.
 */
package com.selrabex.fotoaikeyboard.ui.chat

import androidx.viewpager2.widget.ViewPager2
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.misc.ContextUtils
import com.selrabex.fotoaikeyboard.model.ResourceUtils
import kotlinx.coroutines.delay

suspend fun StickerTabSelectCoroutine(fragment: AiChatFragment, selectedTab: String) {
    delay(100)
    val vpStickers = fragment.binding?.primaryView as ViewPager2?
    if (null != vpStickers) {
        // Face stickers map to page 2, avatar to page 1, and any other tab name to page 0.
        vpStickers.currentItem = if (selectedTab == ResourceUtils.getString(
                ContextUtils.wrap(fragment.context), R.string.enum_face_stickers
            )
        ) {
            2
        } else if (selectedTab == ResourceUtils.getString(
                ContextUtils.wrap(fragment.context), R.string.enum_avatar
            )
        ) {
            1
        } else {
            0
        }
    }
}
