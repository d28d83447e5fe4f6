/*
 * Holds a mutable country name and code pair, compared by both values.
 */
package com.selrabex.fotoaikeyboard.utils

import androidx.annotation.Keep

@Keep
data class DataItemCountryCode(var name: String, var code: String)
