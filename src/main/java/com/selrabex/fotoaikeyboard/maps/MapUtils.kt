package com.selrabex.fotoaikeyboard.maps

import android.os.Bundle
import com.selrabex.fotoaikeyboard.entries.LanguageEntry

/** Map building for the ad library's settings (key/value entries, e.g. the full-screen ad dialog's colours and style). */
object MapUtils {
    /** The entries as a map in their order; a later entry with the same key wins. */
    @JvmStatic
    fun toLanguageMap(entries: Array<out LanguageEntry>): Map<String, Any?> =
        LinkedHashMap<String, Any?>().apply { entries.forEach { put(it.key, it.value) } }

    /** Analytics event parameters from key-value pairs (as tree.MapUtils builds them). */
    @JvmStatic
    fun mapOf(vararg pairs: Pair<*, *>): Bundle = com.selrabex.fotoaikeyboard.tree.MapUtils.mapOf(*pairs)
}
