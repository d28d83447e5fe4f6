/*
 * Gson model for a paged theme-list response whose items can turn their flags into localized
 * labels and tag drawables. ThemeResponse holds the envelope and two item lists, and each Data
 * entry carries one theme's fields. The Data helpers need a Context to resolve resources. Every
 * flag test uses == true, so a null flag acts like false.
 */
package com.example.basemodule.di.apiModels

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.annotation.Keep

import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.model.ResourceUtils
import com.google.gson.annotations.SerializedName
/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; keys missing
 * from the JSON keep these defaults, while an explicit JSON null still sets null.
 */
@Keep
data class ThemeResponse(
    @SerializedName("status") var status: Boolean? = false,
    @SerializedName("message") var message: String? = "",
    @SerializedName("data") var data: List<Data>? = null,
    @SerializedName("exclusive") var exclusive: List<Data>? = null,
    @SerializedName("page") var page: Int? = 0,
    @SerializedName("perPage") var perPage: Int? = 0,
    @SerializedName("totalPage") var totalPage: Int? = 0,
) {
    /**
     * category, tag, hashtag and color are typed Any?, so Gson fills them with whatever JSON shape
     * arrives: maps, lists or primitives, not the typed classes below.
     */
    @Keep
    data class Data(

        @SerializedName("_id") var id: String? = "",
        @SerializedName("name") var name: String? = "",
        @SerializedName("smallImg") var smallImg: String? = "",
        @SerializedName("bigImg") var bigImg: String? = "",
        @SerializedName("themeZip") var themeZip: String? = "",
        @SerializedName("rating") var rating: Double? = 0.0,
        @SerializedName("userDownload") var userDownload: String? = "",
        @SerializedName("category") var category: Any? = null,
        @SerializedName("tag") var tag: Any? = null,
        @SerializedName("hashtag") var hashtag: Any? = null,
        @SerializedName("color") var color: Any? = null,
        @SerializedName("isLatest") var isLatest: Boolean? = false,
        @SerializedName("isPremium") var isPremium: Boolean? = false,
        @SerializedName("isHot") var isHot: Boolean? = false,
        @SerializedName("isTop") var isTop: Boolean? = false,
        @SerializedName("isFreeDailyPaid") var isFreeDailyPaid: Boolean? = false,
        @SerializedName("isActive") var isActive: Boolean? = false
    ) {

        /**
         * This class and the three below share one shape: id, name and an active flag.
         */
        @Keep
        data class CategoryData(
            @SerializedName("_id") var id: String? = "",
            @SerializedName("name") var name: String? = "",
            @SerializedName("isActive") var isActive: Boolean? = false
        )

        @Keep
        data class HashTagsData(
            @SerializedName("_id") var id: String? = "",
            @SerializedName("name") var name: String? = "",
            @SerializedName("isActive") var isActive: Boolean? = false
        )

        @Keep
        data class ColorsData(
            @SerializedName("_id") var id: String? = "",
            @SerializedName("name") var name: String? = "",
            @SerializedName("isActive") var isActive: Boolean? = false
        )

        @Keep
        data class TagsData(
            @SerializedName("_id") var id: String? = "",
            @SerializedName("name") var name: String? = "",
            @SerializedName("isActive") var isActive: Boolean? = false
        )

        /**
         * A null or false isPremium gives R.string.s_, so a missing flag reads as the non-premium
         * label.
         */
        @Keep
        fun getEventPremiumTag(mContext: Context): String {
            return if (isPremium == true) {
                mContext.getString(R.string.p_)
            } else {
                mContext.getString(R.string.s_)
            }
        }

        /**
         * Same premium test as getEventPremiumTag, but it resolves the longer premium or simple
         * string.
         */
        @Keep
        fun getEventPremiumFullTag(mContext: Context): String {
            return if (isPremium == true) {
                mContext.getString(R.string.premium)
            } else {
                mContext.getString(R.string.simple)
            }
        }

        /**
         * isLatest is tested before isHot, so an item flagged both shows the new tag; with neither
         * flag set the result is null, and callers must handle that.
         */
        @Keep
        fun getThemeTagDrawable(mContext: Context): Drawable? {
            return if (isLatest == true) {
                ResourceUtils.getDrawable(mContext, R.drawable.ic_new_tag)
            } else if (isHot == true) {
                ResourceUtils.getDrawable(mContext, R.drawable.ic_hot_tag)
            } else {
                null
            }
        }

        /**
         * It uses the same order as getThemeTagDrawable, so the text always matches the icon: new
         * before hot, and null when neither flag is set.
         */
        @Keep
        fun getThemeTagText(mContext: Context): String? {
            return if (isLatest == true) {
                ResourceUtils.getString(mContext, R.string.tag_new)
            } else if (isHot == true) {
                ResourceUtils.getString(mContext, R.string.tag_hot)
            } else {
                null
            }
        }

    }

}
