/*
 * Wraps the color and category payload with a message and status flag.
 */
package com.example.basemodule.di.apiModels

import androidx.annotation.Keep

@Keep
data class ThemeColorAndCategoryResponse(
    var data: ThemeColorAndCategoryData? = null,
    var message: String? = null,
    var status: Boolean? = false
)
