/*
 * Pairs lists of theme categories and theme colors in one payload.
 */
package com.example.basemodule.di.apiModels

import androidx.annotation.Keep

@Keep
data class ThemeColorAndCategoryData(
    var category: List<ThemeCategory>?,
    var color: List<ThemeColor>?
)
