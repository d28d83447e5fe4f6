/*
 * Declares setMargins for Kotlin callers; the JvmName makes Java see it as
 * ResultKt.setMargins(view, left, top, right, bottom). Views whose layout params carry no margins
 * are left unchanged.
 */
@file:JvmName("ResultKt")

package com.selrabex.fotoaikeyboard.ext

import android.view.View
import android.view.ViewGroup

/** Sets the view's margins in pixels, when its layout params carry margins, and lays it out again. */
fun View.setMargins(left: Int, top: Int, right: Int, bottom: Int) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(left, top, right, bottom)
    layoutParams = params
}
