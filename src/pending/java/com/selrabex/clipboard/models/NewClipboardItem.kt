package com.selrabex.clipboard.models

import androidx.annotation.Keep

import com.selrabex.fotoaikeyboard.annotations.JsonFieldName

@Keep
data class NewClipboardItem(
    @JsonFieldName("id")
    val id: Int = 0,
    @JsonFieldName("flag")
    var flag:Int ,
    @JsonFieldName("title")
    var title: String = "",
    @JsonFieldName("content")
    val content: String = "",
    @JsonFieldName("timestamp")
    val timestamp: Long = System.currentTimeMillis(),
    @JsonFieldName("checkEditClick")
    var checkEditClick: Boolean = false,
)
