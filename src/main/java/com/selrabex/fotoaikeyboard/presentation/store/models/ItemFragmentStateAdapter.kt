/*
 * Mutable data holder for a tab's name and icon, defaulting to an empty string and 0.
 */
package com.selrabex.fotoaikeyboard.presentation.store.models

import androidx.annotation.Keep

@Keep
data class ItemFragmentStateAdapter(
    var tabName: String = "",
    var tabIcon: Int = 0
)
