/*
 * Holds a thumbnail binding whose root must be a ShapeableImageView; the cast in the constructor
 * throws otherwise.
 */
package com.selrabex.fotoaikeyboard.home_screen_adapter

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.selrabex.fotoaikeyboard.viewbinding.ThumbnailBinding

class HomeImageViewHolder(
    private val adapter: HomeScreenAdapter,
    val mBinding: ThumbnailBinding
) : RecyclerView.ViewHolder(mBinding.root as ShapeableImageView) {

    companion object {
        /**
         * Exposed as a static field for Java callers; its value is zero.
         */
        @JvmField
        val VIEW_TYPE: Int = 0
    }

}
