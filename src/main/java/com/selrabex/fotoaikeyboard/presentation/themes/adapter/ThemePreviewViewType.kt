/*
 * Names the two row kinds of a theme preview list: themes and ads.
 */
package com.selrabex.fotoaikeyboard.presentation.themes.adapter

import androidx.annotation.Keep

@Keep
enum class ThemePreviewViewType {
    THEME_LIST,
    ADS,
}
