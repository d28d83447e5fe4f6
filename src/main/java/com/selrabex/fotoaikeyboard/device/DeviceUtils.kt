/*
 * Every function reads the live state through a context extension or MemoryUtils at the moment it
 * is called and keeps nothing between calls. A result can therefore change from one call to the
 * next, for example after a rotation or when the connection drops. @JvmStatic lets Java code call
 * them as static methods on DeviceUtils rather than through INSTANCE. A null Context passed from
 * Java fails Kotlin's parameter check with an exception before any helper runs.
 */
package com.selrabex.fotoaikeyboard.device

import android.content.Context
import android.util.DisplayMetrics
import com.selrabex.fotoaikeyboard.misc.MemoryUtils
import com.selrabex.fotoaikeyboard.misc.appliedTheme
import com.selrabex.fotoaikeyboard.misc.isNetworkConnected
import com.selrabex.fotoaikeyboard.misc.isPortrait
import com.selrabex.fotoaikeyboard.misc.isSubscribed

/** Device and user state that the keyboard and the DIY screen check: network, orientation, premium, RAM. */
object DeviceUtils {
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean = context.isNetworkConnected

    @JvmStatic
    fun isPortrait(context: Context): Boolean = context.isPortrait

    /** The local premium flag that the billing listeners set. */
    @JvmStatic
    fun isPremiumUser(context: Context): Boolean = context.isSubscribed()

    @JvmStatic
    fun getDisplayMetrics(context: Context): DisplayMetrics = context.resources.displayMetrics

    /** Id of the theme applied to the keyboard, or "" when none is stored. */
    @JvmStatic
    fun getAppliedThemeId(context: Context): String = context.appliedTheme.orEmpty()

    /** More than 4 GB of RAM: the heavier DIY tabs (lens, effects, sounds) are offered only then. */
    @JvmStatic
    fun isHighRamDevice(context: Context): Boolean = MemoryUtils.isHighRamDevice(context)
}
