/*
 * Describes a status, a message and a list of emoji styles with preview and zip links; isApplied
 * and isDownloaded are non-null and start false.
 */
package com.example.basemodule.di.apiModels

import androidx.annotation.Keep

@Keep()
data class EmojiStyleResponse(
    var data: List<Data?>? = emptyList(),
    var message: String? = "",
    var status: Boolean? = false
) {
    @Keep()
    data class Data(
        var id: String? = "",
        var isPremium: Boolean? = false,
        var name: String? = "",
        var preview: String? = "",
        var type: String? = "",
        var zipFileUrl: String? = "",
        var isApplied: Boolean = false,
        var isDownloaded: Boolean = false
    )
}
