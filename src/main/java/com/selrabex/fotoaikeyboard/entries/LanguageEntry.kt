package com.selrabex.fotoaikeyboard.entries

/** One key/value setting handed to the ad library (see maps.MapUtils.toLanguageMap). */
data class LanguageEntry(val key: String, val value: Any?)
