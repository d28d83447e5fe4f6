/*
 * Supplies a value on demand for a BlurryLayout, chosen by type. Type 0 inflates the blurry
 * layout, adds it to the BlurryLayout and returns a binding over the inflated root, image view and
 * dark overlay view. Each such call adds another child. Any other type returns the LayoutInflater
 * system service of the layout's context.
 */
package com.selrabex.fotoaikeyboard.blur

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.basemodule.utils.blur.BlurryLayout
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.binding2.BlurryLayoutBinding
import com.selrabex.fotoaikeyboard.tree.ViewFinder

class LayoutBindingLazy(
    val layout: BlurryLayout, private val type: Int
) : Function0<Any> {

    override fun invoke(): Any {
        when (type) {
            0 -> {
                // attachToRoot is false, so inflate returns the new root itself; it is then added
                // explicitly and cast to ConstraintLayout for the binding.
                val inflate =
                    BlurryLayout.layoutInflaterOf(layout).inflate(R.layout.blurry_layout, layout, false)
                layout.addView(inflate)

                val imageView = ViewFinder.find<AppCompatImageView>(R.id.imageView, inflate)
                // Both views are required, and the lookups are nested. A missing view throws with
                // its resource name, so no partial binding is ever returned.
                if (imageView != null) {

                    val view = ViewFinder.find<View>(R.id.viewBlack, inflate)
                    if (view != null) {
                        return BlurryLayoutBinding(inflate as ConstraintLayout, imageView, view)
                    }
                    throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(R.id.viewBlack)))
                }
                throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(R.id.imageView)))
            }

            else -> {
                return layout.context.getSystemService("layout_inflater") as LayoutInflater
            }
        }
    }
}
