/*
 * Groups clipboard items under an id and a nullable flag.
 */
package com.selrabex.clipboard.models

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class ClipBoardMainList(
    val id: Int = 0,
    var flag: Int? = 0,
    var clipList: ArrayList<ClipboardItem> = arrayListOf()

)
