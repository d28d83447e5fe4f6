/*
 * Holds search suggestions for one locale, flagged when they are recent.
 */
package com.selrabex.emoji.gif.model

import androidx.annotation.Keep

@Keep
data class GifSearchSuggestion(
    val locale: String,

    val results: List<String>,

    val isRecent: Boolean = false
)
