/*
 * Pairs a hint title with a drawable resource id, both nullable with defaults.
 */
package com.selrabex.fotoaikeyboard.presentation.store.models

import androidx.annotation.DrawableRes
import androidx.annotation.Keep

@Keep
data class HintHowToUse(
    val title: String? = "",
    @DrawableRes val imageRes: Int? = 0
)
