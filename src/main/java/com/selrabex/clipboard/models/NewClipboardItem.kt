/*
 * A clipboard entry that Gson maps by the names in its annotations; every field except flag has a
 * default, and timestamp defaults to creation time in milliseconds.
 */
package com.selrabex.clipboard.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class NewClipboardItem(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("flag")
    var flag:Int ,
    @SerializedName("title")
    var title: String = "",
    @SerializedName("content")
    val content: String = "",
    @SerializedName("timestamp")
    val timestamp: Long = System.currentTimeMillis(),
    @SerializedName("checkEditClick")
    var checkEditClick: Boolean = false,
)
