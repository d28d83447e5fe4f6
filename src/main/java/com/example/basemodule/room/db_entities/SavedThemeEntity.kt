/*
 * Data holder for a saved theme; every field has a default, so it can be built with no arguments.
 */
package com.example.basemodule.room.db_entities

import androidx.annotation.Keep

@Keep
data class SavedThemeEntity(
    val themeId: String = "",
    val themeName: String = "",
    val themePath: String = "",
    val themeFolder: String = "",
    val downloadCount: String = "",
    val isPremiumTheme: Boolean? = false,
)
