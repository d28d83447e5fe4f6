/*
 * Pairs a tab title resource with its Fragment; both must be given, while icon and event default
 * to 0.
 */
package com.example.basemodule.utils.helper

import androidx.annotation.Keep
import androidx.fragment.app.Fragment

@Keep
data class PagerDataSource(
    var tabTitleRes: Int,
    var tabIconRes: Int = 0,
    var mFragment: Fragment,
    var eventRes: Int = 0,
)
