/*
 * Holds a word with an integer capitalize flag and a position.
 */
package com.selrabex.wordmanipulatelibs.models

import androidx.annotation.Keep

@Keep
data class CorrectionModel(
    var word: String = "",
    var isCapitalize: Int = 0,
    var position: Int = 0
)
