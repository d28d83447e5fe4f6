/*
 * Read-only theme record in which every field, downloadCount included, is a String defaulting to
 * empty.
 */
package com.example.basemodule.room.db_entities

import androidx.annotation.Keep

@Keep
data class CustomThemeEntity(
    val themeId: String  = "",
    val themeName: String = "",
    val themePath: String = "",
    val themeFolder: String = "",
    val downloadCount: String = "",
)
