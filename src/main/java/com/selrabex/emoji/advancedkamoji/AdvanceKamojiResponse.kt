/*
 * Holds a nested list of kamoji categories, each with an icon, a name and titled entries whose
 * sub-items carry titles, plus per-entry UI state. getBackColor reads and writes the shared
 * KamojiBackgrounds.selectedIndex, so results depend on call order: an odd position takes whatever
 * the most recent even position picked.
 */
package com.selrabex.emoji.advancedkamoji

import androidx.annotation.Keep
import com.selrabex.fotoaikeyboard.handlers.KamojiBackgrounds

@Keep
class AdvanceKamojiResponse : ArrayList<AdvanceKamojiResponse.AdvanceKamojiResponseModel>() {
    @Keep
    data class AdvanceKamojiResponseModel(
        var data: ArrayList<AdvanceKamojiMainModel?> = ArrayList()
    ) {

        @Keep
        data class AdvanceKamojiMainModel(
            var category_data: ArrayList<CategoryData> = arrayListOf(),
            var category_icon: String? = "",
            var category_name: String? = ""
        ) {
            @Keep
            data class CategoryData(
                var category_data: ArrayList<SubCategoryData>? = ArrayList(),
                var title: String? = "",
                var textSelectedPosition: Int = -1,
                var isItemSelected: Boolean = false,
                var viewHeight:Int = 0,
                var backColor:Int = -1,
            ) {

                // Assigned once: even positions pick the next shared color, odd ones reuse the previous pick.
                fun getBackColor(color: Int): Int {
                    // -1 marks an entry without a cached color, so later calls return the cached
                    // value whatever position is passed.
                    if (this@CategoryData.backColor == -1){
                        // With three background ids, position 4 picks index 1 and a following
                        // position 5 reuses that pick.
                        if (color % 2 == 0) KamojiBackgrounds.selectedIndex =
                            KamojiBackgrounds.backgroundIds[color % KamojiBackgrounds.backgroundIds.size] as Int
                        backColor = KamojiBackgrounds.selectedIndex
                    }
                    return backColor
                }

                @Keep
                data class SubCategoryData(
                    var title: String? = "",
                )
            }
        }
    }
}
