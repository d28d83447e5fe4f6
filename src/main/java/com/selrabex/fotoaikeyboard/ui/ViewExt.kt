/*
 * Sets a view's visibility to visible, invisible or gone; @JvmStatic lets Java call these as plain
 * static methods.
 */
package com.selrabex.fotoaikeyboard.ui

import android.view.View

/** Visibility switches for views. */
object ViewExt {
    @JvmStatic
    fun visible(view: View) {
        view.visibility = View.VISIBLE
    }

    /** Hides the view but keeps its space in the layout. */
    @JvmStatic
    fun invisible(view: View) {
        view.visibility = View.INVISIBLE
    }

    @JvmStatic
    fun gone(view: View) {
        view.visibility = View.GONE
    }
}
