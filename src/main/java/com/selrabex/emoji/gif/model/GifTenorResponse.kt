/*
 * Holds one page of GIF results, each with an id, a title and a nested tinygif URL, plus a next
 * string.
 */
package com.selrabex.emoji.gif.model

import androidx.annotation.Keep

@Keep
data class GifTenorResponse (

    var results:List<TenorGifModel>? = listOf(),
    var next:String?=""

) {
    @Keep
    data class TenorGifModel(
        var id:String?="",
        var title:String?="",
        var media_formats: MediaFormats? = MediaFormats()
    ){
        @Keep
        data class MediaFormats(
            var tinygif: Tinygif? = Tinygif()
        ){
            @Keep
            data class Tinygif(
                var url:String?=""
            )
        }
    }
}
