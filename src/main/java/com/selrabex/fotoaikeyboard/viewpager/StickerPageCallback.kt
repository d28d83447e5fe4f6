/*
 * Writes the new index to the app log under the AiSticker tag, then queues StickerTabSelectTask
 * with the panel and index. Nothing is kept here, so quick swipes queue one task per page change,
 * each with its own index.
 */
package com.selrabex.fotoaikeyboard.viewpager

import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.selrabex.fotoaikeyboard.callbacks.StickerTabSelectTask
import com.selrabex.fotoaikeyboard.logging.AppLogger
import com.selrabex.fotoaikeyboard.sticker.AiStickerPanel

/**
 * Page callback of the AI sticker panel's pager (the sticker mode of GifLifecycleHelper): once the
 * page change is done, the shown pack's tab is selected in the top strip and scrolled into view
 * (callbacks.StickerTabSelectTask, posted so it runs after this callback returns).
 */
class StickerPageCallback(val panel: AiStickerPanel) : OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        AppLogger.log("AiSticker", "ViewPager page changed: $position")
        panel.binding.pager.post(StickerTabSelectTask(panel, position))
    }
}
