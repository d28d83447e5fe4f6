package com.selrabex.diy.presentation.diy.model

import androidx.annotation.Keep

/**
 * The background part of a saved DIY theme; its keys match the theme's data.json, which the
 * keyboard reads back as ThemeInfoModel.KeyboarBackgroundData.
 */
@Keep
data class KeyboardBgModel(
    var convenient_bg: String = "",
    var convenient_bg_type: String = "",
    var main_background: String = "",
)
