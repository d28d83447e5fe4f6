/*
 * Holds one theme record as read from JSON by Gson, where each SerializedName maps a JSON key onto
 * a property (for example "isComment" onto isCommented). Because every constructor parameter has a
 * default, Kotlin also generates a no-argument constructor, so keys missing from the JSON keep
 * these defaults, while an explicit JSON null still arrives as null. The two methods turn the
 * isLatest and isHot flags into one badge, a drawable or a label, using the same order of
 * precedence.
 */
package com.example.basemodule.di.apiModels

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.annotation.Keep

import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.model.ResourceUtils
import com.google.gson.annotations.SerializedName
/**
 * Keep stops code shrinking from removing or renaming this class, which Gson's reflection relies
 * on. userDownload is a String defaulting to "0", unlike the Int counters.
 */
@Keep
data class ThemeDetailsDataResponse(

    @SerializedName("_id"           ) var id            : String?                              = "",
    @SerializedName("name"          ) var name          : String?                              = "",
    @SerializedName("smallImg"      ) var smallImg      : String?                              = "",
    @SerializedName("bigImg"        ) var bigImg        : String?                              = "",
    @SerializedName("themeZip"      ) var themeZip      : String?                              = "",
    @SerializedName("userDownload"  ) var userDownload  : String?                              = "0",
    @SerializedName("category"      ) var category      : List<ThemeDetailsCategoryResponse>?  = null,
    @SerializedName("tag"           ) var tag           : List<ThemeDetailsTagResponse>?   = null,
    @SerializedName("hashtag"       ) var hashtag       : List<ThemeDetailsHashtagResponse>?   = null,
    @SerializedName("color"         ) var color         : List<ThemeDetailsColorResponse>?     = null,
    @SerializedName("isLatest"      ) var isLatest      : Boolean?                             = false,
    @SerializedName("isPremium"     ) var isPremium     : Boolean?                             = false,
    @SerializedName("isHot"         ) var isHot         : Boolean?                             = false,
    @SerializedName("isTop"         ) var isTop         : Boolean?                             = false,
    @SerializedName("isFreeDailyPaid" ) var isFreeDailyPaid : Boolean?                             = false,
    @SerializedName("isActive"      ) var isActive      : Boolean?                             = false,
    @SerializedName("isLike"       ) var isLike         : Boolean?                             = false,
    @SerializedName("isCrushOn"    ) var isCrushOn      : Boolean?                             = false,
    @SerializedName("isBigFan"     ) var isBigFan       : Boolean?                             = false,
    @SerializedName("isIWant"       ) var isIWant       : Boolean?                             = false,
    @SerializedName("likeCount"    ) var likeCount      : Int?                                 = 0,
    @SerializedName("crushOnCount"  ) var crushOnCount  : Int?                                 = 0,
    @SerializedName("bigFanCount"   ) var bigFanCount   : Int?                                 = 0,
    @SerializedName("iWantCount"    ) var iWantCount    : Int?                                 = 0,
    @SerializedName("isComment"     ) var isCommented   : Boolean?                             = false,
    @SerializedName("commentCount"  ) var commentCount  : Int?                                 = 0,

    ) {
    // Returns the badge icon for this theme, or null when it has no badge.
    @Keep
    fun getThemeTagDrawable(mContext: Context): Drawable? {
        // Comparing with true makes a null flag count as false, and isLatest is checked first, so
        // a theme with isLatest=true and isHot=true gets the new tag.
        return if (isLatest == true) ResourceUtils.getDrawable(mContext, R.drawable.ic_new_tag)
        else {
            // Reached only when isLatest is false or null; if isHot is not true either, the result
            // is null.
            if (isHot == true) ResourceUtils.getDrawable(mContext, R.drawable.ic_hot_tag)
            else null
        }
    }

    // Checks the flags in the same order as getThemeTagDrawable, so the label always agrees with
    // the icon, and both are null together.
    @Keep
    fun getThemeTagText(mContext: Context): String? {
        return if (isLatest == true) ResourceUtils.getString(mContext, R.string.tag_new)
        else {
            if (isHot == true) ResourceUtils.getString(mContext, R.string.tag_hot)
            else null
        }
    }
}
