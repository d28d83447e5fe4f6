/*
 * Receives the glyph array for one font and hands a copy of that font to a coroutine insert, and
 * the insert is chained to a click handler. The copy holds the glyphs, and the same copy is the
 * one that gets applied, so the original ItemInstaFont is never changed.
 */
package com.selrabex.fotoaikeyboard.binding5

import com.example.basemodule.room.db_entities.ItemInstaFont
import com.selrabex.fotoaikeyboard.instafont.FontInsertContinuation
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher

/**
 * Receives the glyph map of a downloaded insta font (FontActionCallback kind 1): a copy of the
 * font holding it is saved, then the font is applied (FontClickHandler kind 0). Without a
 * repository nothing is saved or applied.
 */
class InstaFontDownloadCallback(
    @JvmField val controller: FontPanelController,
    @JvmField val font: ItemInstaFont,
) : (Any?) -> Any? {

    override fun invoke(glyphs: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val array = glyphs as Array<String>
        val repo = controller.fontInstaManager.repository
        if (repo != null) {
            val updatedFont = font.copy(fontData = array)
            CoroutineLauncher.launch(repo, null, null, FontInsertContinuation(repo, updatedFont, FontClickHandler(0, controller, updatedFont), null), 3)
        }
        // The function's result is always null.
        return null
    }
}
