/*
 * Gson turns a paged JSON reply into nested data classes: the top level holds a status flag, a
 * message, paging counters and a list of packs, and each pack holds its own list of avatars. The
 * @SerializedName keys tie each property to its JSON name, and @Keep keeps these classes and names
 * through code shrinking, which Gson's reflection needs. Every constructor parameter has a
 * default, so Kotlin emits a no-argument constructor. This means a key missing from the JSON keeps
 * its default, while an explicit JSON null still sets null. Callers must null-check every field.
 */
package com.example.basemodule.di.apiModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
/**
 * Response từ API Avatar Packs
 */
@Keep
data class AvatarPackResponse(
    @SerializedName("status")
    val status: Boolean? = false,

    @SerializedName("message")
    val message: String? = "",

    @SerializedName("data")
    val data: List<AvatarPack>? = null,

    @SerializedName("currentPage")
    val currentPage: Int? = 0,

    @SerializedName("perPage")
    val perPage: Int? = 0,

    @SerializedName("totalPage")
    val totalPage: Int? = 0
) {
    // ========== Data Models ==========

    @Keep
    data class AvatarPack(
        @SerializedName("_id")
        var id: String? = "",

        @SerializedName("avatars")
        val avatars: List<Avatar>? = emptyList(),

        @SerializedName("isActive")
        val isActive: Boolean? = false,

        @SerializedName("name")
        var name: String? = "",

        @SerializedName("preview")
        var preview: String? = "",

        @SerializedName("thumbnail")
        val thumbnail: String? = "",

        @SerializedName("totalLike")
        val totalLike: Int? = 0,

        @SerializedName("priority")
        val priority: Int? = 0,

        @SerializedName("isPremium")
        val isPremium: Boolean? = false,


        @SerializedName("createdAt")
        val createdAt: String? = ""
    )

    /**
     * Most of these properties are var, so code can change an avatar after parsing. region is
     * List<Any>, so Gson fills it with whatever JSON it finds: strings stay strings, numbers
     * become Double, and objects become maps.
     */
    @Keep
    data class Avatar(
        @SerializedName("_id")
        val id: String? = "",

        @SerializedName("avatarPath")
        var avatarPath: String? = "",

        @SerializedName("createdAt")
        var createdAt: String? = "",

        @SerializedName("gender")
        var gender: String? = "",

        @SerializedName("country")
        var country: List<String>? = emptyList(),

        @SerializedName("isActive")
        var isActive: Boolean? = false,

        @SerializedName("isIcon")
        var isIcon: Boolean? = false,

        @SerializedName("name")
        var name: String? = "",

        @SerializedName("packId")
        var packId: String? = "",

        @SerializedName("preview")
        var preview: String? = "",

        @SerializedName("priority")
        var priority: Int? = 0,

        @SerializedName("region")
        var region: List<Any>? = emptyList(),

        @SerializedName("thumbnail")
        var thumbnail: String? = "",

        @SerializedName("totalLike")
        var totalLike: Int? = 0,

        @SerializedName("updatedAt")
        var updatedAt: String? = ""
    )
}
