/*
 * Holds one home-screen item decoded from JSON by Gson, with each field mapped to its JSON key
 * through SerializedName. Two helpers turn the isLatest and isHot flags into a tag drawable or tag
 * text for display. Both helpers check the flags in the same order, so the drawable and the text
 * always describe the same tag.
 */
package com.example.basemodule.di.apiModels

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.Keep
import com.foto.ai.keyboard.R
import com.google.gson.annotations.SerializedName
/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 * Gson can use it, which lets keys missing from the JSON keep these defaults, while an explicit
 * JSON null still sets null. The property previewImage reads the key "previewImg".
 */
@Keep
data class ItemHomeScreenChildDataResponse (

    @SerializedName("_id")
    var id: String? = "",

    @SerializedName("name")
    var name: String? = "",

    @SerializedName("bannerPreview")
    var bannerPreview: String? = "",

    @SerializedName("functionalityIcon")
    var functionalityIcon: String? = "",

    @SerializedName("isIcon")
    var isIcon: Boolean? = false,

    @SerializedName("smallImg")
    var smallImg: String? = "",

    @SerializedName("bigImg")
    var bigImg: String? = "",

    @SerializedName("likeCount")
    var likeCount: Int? = 0,

    @SerializedName("userDownload")
    var userDownload: String? = "",

    @SerializedName("smallPreview")
    var smallPreview: String? = "",

    @SerializedName("isHot")
    var isHot: Boolean? = false,

    @SerializedName("isTop")
    var isTop: Boolean? = false,

    @SerializedName("isPremium")
    var isPremium: Boolean? = false,

    @SerializedName("isLatest")
    var isLatest: Boolean? = false,

    @SerializedName("priority")
    var priority: Int? = 0,

    @SerializedName("internalRedirection")
    var internalRedirection: Boolean? = false,

    @SerializedName("internalRedirectionValue")
    var internalRedirectionValue: String? = "",

    @SerializedName("externalRedirectionValue")
    var externalRedirectionValue: String? = "",

    @SerializedName("isActive")
    var isActive: Boolean? = false,

    @SerializedName("country")
    var country: Any? = null,

    @SerializedName("region")
    var region: Any? = null,

    @SerializedName("previewImg")
    var previewImage: String? = "",

    @SerializedName("preview")
    var preview: String? = "",

    @SerializedName("thumbnail")
    var thumbnail: String? = "",

    @SerializedName("packId")
    var packId: String? = "",

    @SerializedName("viewType")
    var viewType: String? = ""
) {

    // Returns the "new" drawable when isLatest is true and otherwise the "hot" drawable when isHot
    // is true. Comparing with true treats null as false. For example, isLatest=true with
    // isHot=true gives the new tag, and both null gives null, meaning no tag.
    @Keep
    fun getTagDrawable(mContext: Context): Drawable? {
        return if (isLatest == true) {
            mContext.getDrawable(R.drawable.ic_new_tag)
        } else if (isHot == true) {
            mContext.getDrawable(R.drawable.ic_hot_tag)
        } else {
            null
        }
    }

    // Uses the same isLatest-before-isHot order as getTagDrawable, so the text always matches the
    // drawable and is null exactly when the drawable is null.
    @Keep
    fun getTagText(mContext: Context): String? {
        return if (isLatest == true) {
            mContext.getString(R.string.tag_new)
        } else if (isHot == true) {
            mContext.getString(R.string.tag_hot)
        } else {
            null
        }
    }

    // Lists every constructor field under its Kotlin property name rather than its JSON key.
    override fun toString(): String {
        return "ItemHomeScreenChildDataResponse(id=$id, name=$name, bannerPreview=$bannerPreview, functionalityIcon=$functionalityIcon, isIcon=$isIcon, smallImg=$smallImg, bigImg=$bigImg, likeCount=$likeCount, userDownload=$userDownload, smallPreview=$smallPreview, isHot=$isHot, isTop=$isTop, isPremium=$isPremium, isLatest=$isLatest, priority=$priority, internalRedirection=$internalRedirection, internalRedirectionValue=$internalRedirectionValue, externalRedirectionValue=$externalRedirectionValue, isActive=$isActive, country=$country, region=$region, previewImage=$previewImage, preview=$preview, thumbnail=$thumbnail, packId=$packId, viewType=$viewType)"
    }
}
