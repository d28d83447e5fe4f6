/*
 * Holds a language entry; country fields default to empty, but the language names, code and flag
 * bitmap have no defaults and must be passed, possibly as null.
 */
package com.selrabex.fotoaikeyboard.presentation.setting.appLanguage

import android.graphics.Bitmap
import androidx.annotation.Keep

@Keep
data class AppLanguageModel(
        var id: Int = 0,
        var countryName: String = "",
        var countryCode: String = "",
        var languageName:String?,
        var languageTranslatedName:String?,
        var languageCode:String?,
        var flag:Bitmap?
)
