/*
 * Mutable data holder of three strings and a string list, all defaulting to empty.
 */
package com.selrabex.wordmanipulatelibs.others

import androidx.annotation.Keep

@Keep
data class CapitalizeModel(
    var from_word: String = "",
    var result_word: String = "",
    var type: String = "",
    var emoji: List<String> = arrayListOf()
)
