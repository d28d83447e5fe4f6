/*
 * Holds a preset sticker pack's icon resource, name, description and event string, plus a nested
 * redirection target.
 */
package com.selrabex.emoji.sticker.model

import androidx.annotation.Keep

@Keep
data class ItemPresetStickerPack(
    var iconRes: Int,
    var stickerPackName: String,
    var descriptionText: String,
    var eventString: String,
    var redirection: Redirection = Redirection()
) {
    /**
     * Every field has a default, so Redirection() gives an empty id and value with internal
     * redirection false.
     */
    @Keep
    data class Redirection(
        var id: String = "",
        var isInternalRedirection: Boolean = false,
        var internalExternalValue: String = ""
    )
}
