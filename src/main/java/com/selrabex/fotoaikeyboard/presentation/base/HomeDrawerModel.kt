/*
 * Describes one home drawer entry: icon and title resource ids, a highlight flag, event and
 * redirection codes, an ads flag, and a badge whose default instance is disabled.
 */
package com.selrabex.fotoaikeyboard.presentation.base

import androidx.annotation.Keep

@Keep
data class HomeDrawerModel(
    var icon: Int,
    var titleRes: Int,
    var highlightItem: Boolean = false,
    var event: Int = 0,
    var enumRedirection: Int = 0,
    var wantToShowAds: Boolean = false,
    var badges: Badges = Badges()
) {
    @Keep
    data class Badges(
        val isEnabled: Boolean = false,
        var isTextTypeBadges: Boolean = false,
        var badgesTextRes: Int = 0,
        var badgesTintColor: Int = 0,
        var wantToRemoveWhenUserClickOnce: Boolean = false,
    )
}
