/*
 * Holds the comment row binding used by ThemeCommentAdapter, and keeps a reference to that
 * adapter; its single view type is zero.
 */
package com.selrabex.fotoaikeyboard.theme_comments

import androidx.recyclerview.widget.RecyclerView
import com.selrabex.fotoaikeyboard.viewbinding.CommentBinding

class ThemeCommentViewHolder(
    private val adapter: ThemeCommentAdapter,
    val mBinding: CommentBinding
) : RecyclerView.ViewHolder(mBinding.root) {

    companion object {
        @JvmField
        val VIEW_TYPE: Int = 0
    }

}
