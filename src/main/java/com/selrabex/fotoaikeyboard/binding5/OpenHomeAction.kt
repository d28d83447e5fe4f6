/*
 * Works as a click callback: it changes the keyboard's own layout first and then starts an
 * activity from the given context. The extras are keyed by string resources, so the receiving
 * screen must read them with the same resources.
 */
package com.selrabex.fotoaikeyboard.binding5

import android.content.Context
import android.view.View
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.binding3.MainKeyboardBinding

/**
 * Hides the keyboard's update banner and opens the app's home screen through the splash intent,
 * marked as an internal redirect (FontActionCallback kind 0).
 */
class OpenHomeAction(
    @JvmField val controller: FontPanelController,
    @JvmField val context: Context,
) : (View) -> Unit {

    override fun invoke(view: View) {
        (controller.viewHolder.binding as MainKeyboardBinding).layoutEighteenth.visibility = View.GONE
        val intent = controller.createSplashIntent()
        // Both the keys and the values come from resources, not literals.
        intent.putExtra(context.getString(R.string.key_is_internal_redirect), context.getString(R.string._true))
        intent.putExtra(context.getString(R.string.key_internal_external_value), context.getString(R.string.enum_home))
        context.startActivity(intent)
    }
}
