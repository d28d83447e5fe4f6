/*
 * Nullable input, output and position fields, with empty and zero defaults.
 */
package com.selrabex.wordmanipulatelibs.indic

import androidx.annotation.Keep

@Keep
data class IndicTranslateModel(var input: String? = "", var output: String? = "", var position: Int? = 0)
