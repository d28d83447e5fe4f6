/*
 * Holds a list of categories, each with a name, an icon and its own list of titled entries.
 */
package com.selrabex.emoji.kamoji

import androidx.annotation.Keep

@Keep
data class KamojiResponse (

    var data:ArrayList<KamojiModel>? = arrayListOf()

){

    @Keep
    data class KamojiModel(

        var category_data:ArrayList<CategoryData> = arrayListOf(),
        var category_icon:String?="",
        var category_name:String?=""

    )  {

        @Keep
        data class CategoryData(
            var title:String?="",
            var viewHeight:Int=0
        )
    }
}
