/*
 * Holds the predicted and previous words, accuracy (default 1) and timeUnit (default 0).
 */
package com.selrabex.wordmanipulatelibs.models

import androidx.annotation.Keep

@Keep
data class WordPredictModel(
    var mPredictWord: String = "",
    var mPreviousWord: String = "",
    var accuracy: Int = 1,
    var timeUnit: Int = 0
)
