/*
 * Holds the chosen key, lens, font, effect and sound IDs; each is nullable and defaults to empty.
 */
package com.selrabex.diy.model

import androidx.annotation.Keep

@Keep
data class DIYThemeIDs(
    var keyId: String? = "",
    var lensId: String? = "",
    var fontId: String? = "",
    var effectId: String? = "",
    var soundId: String? = ""
)
