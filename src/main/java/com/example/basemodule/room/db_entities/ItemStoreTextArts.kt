/*
 * Holds one text-art entry with an id, category and content.
 */
package com.example.basemodule.room.db_entities

import androidx.annotation.Keep

@Keep
data class ItemStoreTextArts(
    var id: Int = 0,
    var categoryName: String? = "",
    var content: String? = "",
) {
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it.
     */
    var number: Int = 0
}
