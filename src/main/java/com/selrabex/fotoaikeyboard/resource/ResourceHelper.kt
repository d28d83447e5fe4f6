package com.selrabex.fotoaikeyboard.resource

import android.content.Context

/** String lookups for the paywall alert and the lifetime-offer service (preference keys, channel ids). */
object ResourceHelper {
    /** The string kept under [resId], read through [context]. */
    @JvmStatic
    fun getStringById(resId: Int, context: Context): String = context.getString(resId)
}
