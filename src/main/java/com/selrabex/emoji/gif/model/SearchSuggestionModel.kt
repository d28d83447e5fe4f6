/*
 * Pairs a suggestion string with a recent-word flag that defaults to false.
 */
package com.selrabex.emoji.gif.model

import androidx.annotation.Keep

@Keep
data class SearchSuggestionModel (val suggestion:String,val isRecentWord:Boolean=false)
