/*
 * Models the reply that lists one pack's avatars. It has a status flag, a message and a Data
 * wrapper. The wrapper's avatars list and every field of each entry may be null and default to
 * null.
 */
package com.example.basemodule.di.apiModels

import androidx.annotation.Keep

/** The avatars of one avatar pack. */
@Keep
data class AvatarDetailsResponse(
    val status: Boolean? = false,
    val message: String? = "",
    val data: Data? = null
) {
    @Keep
    data class Data(
        val avatars: List<Avatars>? = null
    ) {
        /** One avatar style of the pack, with the thumbnail shown in the list. */
        @Keep
        data class Avatars(
            val id: String? = null,
            val name: String? = null,
            val thumbnail: String? = null
        )
    }
}
