package com.selrabex.fotoaikeyboard.common

import com.selrabex.fotoaikeyboard.share.PreferenceStore2

/**
 * The long preferences the paywall offer screens read by name (the lifetime-offer timestamp),
 * through the same cached store as prefs.AskAiPrefs.
 */
object AskAiPrefs {
    /** The stored long for key, or defaultValue when nothing (or a non-long) is stored. */
    @JvmStatic
    fun getLongPref(key: String, defaultValue: Long): Long =
        PreferenceStore2.getOrLoad(defaultValue, key) as? Long ?: defaultValue
}
