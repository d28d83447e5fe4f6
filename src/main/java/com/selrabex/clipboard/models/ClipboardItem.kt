/*
 * Clipboard entry whose timestamp defaults to the epoch milliseconds at construction; flag and
 * checkEditClick are mutable.
 */
package com.selrabex.clipboard.models

import androidx.annotation.Keep

@Keep
data class ClipboardItem(
    val id: Int = 0,
    var flag:Int,
    val content: String,
    val timestamp: Long = System.currentTimeMillis(),
    var checkEditClick:Boolean=false,
    val icon:Int,
)
