/*
 * Extension that applies a single colour as the image tint for every view state.
 */
package com.facebook.applinks

import android.content.res.ColorStateList
import android.widget.ImageView

/** Tints this image view's image with one colour. */
fun ImageView.setTintColor(color: Int) {
    imageTintList = ColorStateList.valueOf(color)
}
