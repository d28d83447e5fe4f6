/*
 * Holds one font item as a mutable data class; every property has a default, so it can be built
 * with no arguments.
 */
package com.example.basemodule.room.db_entities

import androidx.annotation.Keep

@Keep
data class ItemInstaFont(
    var _id: String = "",
    var country: List<String>? = emptyList(),
    var fontFile: String? = "",
    var fontName: String? = "",
    var isActive: Boolean = false,
    var itemType: String = "simple",
    var name: String = "",
    var region: List<Any>? = emptyList(),
    var update_by: String? = "",
    var updatedAt: String? = "",
    var fontData: Array<String> = arrayOf(),
    var shareCount: Int = 0,
    var sourceType: String? = "",
)
