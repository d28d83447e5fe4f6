package com.selrabex.fotoaikeyboard.viewpager

import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.selrabex.fotoaikeyboard.logging.AppLogger
import com.selrabex.fotoaikeyboard.sticker.AiStickerPanel

/**
 * Page callback of the AI sticker panel's pager (the sticker mode of GifLifecycleHelper): once the
 * page change is done, the shown pack's tab is selected in the top strip and scrolled into view.
 */
class StickerPageCallback(val panel: AiStickerPanel) : OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        AppLogger.log("AiSticker", "ViewPager page changed: $position")
        panel.binding.pager.post { selectTab(position) }
    }

    private fun selectTab(position: Int) {
        panel.topTabAdapter?.let {
            // Both the old and the new tab are redrawn.
            val old = it.selectedPosition
            it.selectedPosition = position
            it.notifyItemChanged(old)
            it.notifyItemChanged(position)
        }
        // A failed scroll leaves the selection as it is.
        try {
            AiStickerPanel.scrollTabTo(panel, position)
        } catch (e: Exception) {
        }
    }
}
