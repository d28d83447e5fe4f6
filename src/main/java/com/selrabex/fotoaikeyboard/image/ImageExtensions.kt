/*
 * Adds setImageRes to every ImageView, loading a drawable resource through Glide tied to the
 * view's lifecycle.
 */
package com.selrabex.fotoaikeyboard.image

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide

/** Shows a drawable resource (large onboarding artwork) through Glide, decoded at the view's size. */
fun ImageView.setImageRes(@DrawableRes drawableRes: Int) {
    Glide.with(this).load(drawableRes).into(this)
}
