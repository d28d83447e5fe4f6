/*
 * Gson model for a theme category; with no SerializedName, JSON keys must match the property
 * names, including _id.
 */
package com.example.basemodule.di.apiModels

import androidx.annotation.Keep

@Keep
data class ThemeTypeCategory(
    var _id: String?,
    var isActive: Boolean?,
    var name: String?
)
