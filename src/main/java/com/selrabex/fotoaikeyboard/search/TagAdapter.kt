/*
 * Shows search tags as text buttons in a RecyclerView. onCreateViewHolder inflates and wraps each
 * row. onBindViewHolder reads the tag at that position from items and sets the text, size, spacing
 * and click handling.
 */
package com.selrabex.fotoaikeyboard.search

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.example.basemodule.di.apiModels.GetSearchItemsResponse
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.binding3.ApplyButtonBinding
import com.selrabex.fotoaikeyboard.misc.AppUtils
import com.selrabex.fotoaikeyboard.appupdate.ViewUtils
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams as ConstraintLayoutParams
import unnamed.ViewInflater

class TagAdapter(
    val clickListener: TagClickHandler
) : RecyclerView.Adapter<TagViewHolder>() {

    @JvmField var items: List<GetSearchItemsResponse.Data.Tag>? = null

    override fun getItemCount(): Int {
        // While items is null the count is 0, so no rows are bound.
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {

        val view = holder.binding.textButton
        val adapter = holder.adapter
        val tag = adapter.items?.get(position)

        // If the tag or its name is missing, toString turns it into the literal text "null" rather
        // than leaving the button empty.
        view.text = tag?.name.toString()

        view.textSize = 13f

        // Setting margins
        val layoutParams = view.layoutParams as ConstraintLayoutParams
        // The margins and padding set here are raw pixels, not dp, so they look smaller on denser
        // screens. The text size of 13 is in sp.
        layoutParams.marginStart = 10
        layoutParams.marginEnd = 10
        view.layoutParams = layoutParams

        view.setBackgroundResource(R.drawable.bg_search_suggestion)
        view.setPadding(50, 20, 50, 20)

        // The position is captured at bind time, so a click reports the index the row had when it
        // was last bound.
        ViewUtils.setOnClickListener(view) { TagClickLambda(adapter, position).invoke(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        val view = ViewInflater.inflate(parent, R.layout.item_more_theme_list_tag, parent, false)
        val layout = view as ConstraintLayout
        // If the layout has no tv_theme_list_tag, this fails at once, and the message gives the
        // resource name.
        val textView = AppUtils.findChildViewById(R.id.tv_theme_list_tag, view) as AppCompatTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.tv_theme_list_tag)
            )
        return TagViewHolder(this, ApplyButtonBinding(layout, layout, textView, 0))
    }
}
