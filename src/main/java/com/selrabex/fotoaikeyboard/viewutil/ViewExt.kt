/*
 * The imports rename the extensions package's show and hide to showView and hideView. The
 * top-level show and hide here therefore call those rather than themselves.
 */
package com.selrabex.fotoaikeyboard.viewutil

import android.view.View
import com.selrabex.fotoaikeyboard.extensions.hide as hideView
import com.selrabex.fotoaikeyboard.extensions.setOnSafeClickListener
import com.selrabex.fotoaikeyboard.extensions.show as showView

/** Visibility and click helpers of the GIF pages, handing on to the extensions package's. */
fun show(view: View) = view.showView()

fun hide(view: View) = view.hideView()

/** Runs [action] on a click, ignoring repeated clicks within a second. */
fun View.setOnClick(action: (View) -> Any?) = setOnSafeClickListener(action)
