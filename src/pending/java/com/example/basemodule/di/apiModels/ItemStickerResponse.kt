package com.example.basemodule.di.apiModels

import androidx.annotation.Keep
import com.selrabex.fotoaikeyboard.o0OO0O0.Wja3o2vx62

/**
 * Kept so shrinking does not rename fields bound by their annotated keys. Every response field has
 * a default, so a key absent from the payload takes it, assuming the parser honours defaults; page
 * paging starts at 1 with 10 per page.
 */
@Keep
data class ItemStickerResponse(
    @Wja3o2vx62("status")  var status: Boolean? = false,
    @Wja3o2vx62("message") var message: String?  = "",
    @Wja3o2vx62("data")    var data: List<Data>? = emptyList(),
    @Wja3o2vx62("page")    var page: Int = 1,
    @Wja3o2vx62("perPage") var perPage: Int = 10,
    @Wja3o2vx62("totalPage")  var totalPage: Int = 1,
) {
    /**
     * isDownloaded defaults to false and no payload key is expected to set it, so it can track
     * local state.
     */
    @Keep
    data class Data (
        @Wja3o2vx62("_id")       var id: String?      = "",
        @Wja3o2vx62("name")      var name: String?     = "",
        @Wja3o2vx62("smallPreview")     var smallPreview: String?     = "",
        @Wja3o2vx62("bigPreview")     var bigPreview: String?     = "",
        @Wja3o2vx62("stickerZip")     var stickerZip: String?     = "",
        @Wja3o2vx62("stickerCount")     var count: Int?     = 0,
        @Wja3o2vx62("isHot")     var isHot: Boolean?     = false,
        @Wja3o2vx62("isTop")     var isTop: Boolean?     = false,
        @Wja3o2vx62("isActive")     var isActive: Boolean?     = false,
        @Wja3o2vx62("isPremium")     var isPremium: Boolean?     = false,
        @Wja3o2vx62("isLatest")     var isLatest: Boolean?     = false,
        @Wja3o2vx62("tags")       var tags: List<String>? = emptyList(),
        @Wja3o2vx62("country")   var country: List<String>? = emptyList(),
        @Wja3o2vx62("region")      var region: List<Any>? = emptyList(),
        @Wja3o2vx62("isDownloaded")   var isDownloaded: Boolean = false,

        )

}
