/*
 * Overrides the base window adjustment to hand the window's layout attributes to DisplayCompat's
 * short-edges cutout setter.
 */
package com.selrabex.fotoaikeyboard.window

import android.view.Window

open class WindowAttributesHelper : WindowHelperBase() {
    override fun adjustWindow(window: Window) {
        val attrs = window.attributes
        DisplayCompat.setShortEdgesCutout(attrs)
    }
}
