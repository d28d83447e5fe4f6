/*
 * Holds input and output limit strings for three tiers (short, medium and long). Each tier
 * defaults to an empty-string pair, and @Keep stops code shrinking from removing or renaming the
 * classes.
 */
package com.selrabex.fotoaikeyboard.features.ask_ai.model

import androidx.annotation.Keep

@Keep
data class AiChatLimitModel(
        val short_limit: ShortLimit? = ShortLimit(),
        val medium_limit: MediumLimit? = MediumLimit(),
        val long_limit: LongLimit? = LongLimit()
) {

    @Keep
    data class ShortLimit(
            val input: String? = "",
            val output: String? = ""
    )

    @Keep
    data class MediumLimit(
            val input: String? = "",
            val output: String? = ""
    )

    @Keep
    data class LongLimit(
            val input: String? = "",
            val output: String? = ""
    )
}
