/*
 * Each call starts a new fade from the view's current opacity.
 */
package com.selrabex.fotoaikeyboard.animation

import android.view.View

/** Animates the view's opacity to [alpha] over 200 ms. */
fun View.fadeTo(alpha: Float) {
    animate().alpha(alpha).setDuration(200L).start()
}
