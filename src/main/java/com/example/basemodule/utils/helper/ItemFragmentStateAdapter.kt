/*
 * Mutable tab description with name, icon resource and URL, id, title and event; every field
 * defaults to 0 or empty.
 */
package com.example.basemodule.utils.helper

import androidx.annotation.Keep

@Keep
data class ItemFragmentStateAdapter(
    var tabName: String = "",
    var tabIcon: Int = 0,
    var tabIconURL: String = "",
    var tabId: String = "",
    var tabTitle: String = "",
    var tabTitleEvent: Int = 0
)
