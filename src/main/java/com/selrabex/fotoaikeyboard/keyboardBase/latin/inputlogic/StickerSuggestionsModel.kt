/*
 * Bundles a sticker suggestion's name and uniCode strings with its file path.
 */
package com.selrabex.fotoaikeyboard.keyboardBase.latin.inputlogic

import androidx.annotation.Keep
import java.io.File

@Keep
data class StickerSuggestionsModel(val name: String, val uniCode: String, val path: File)
