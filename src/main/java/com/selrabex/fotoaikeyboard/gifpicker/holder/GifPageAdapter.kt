/*
 * Displays a list of GIF pages, one per GifMainModel, each with its own two-column staggered grid
 * of GIFs. A full bind rebuilds the inner grid's layout manager, GifAdapter and GifScrollListener.
 * It then chooses between the grid, the no-data text and rootView based on the page title, network
 * state and whether the page is empty. A partial bind driven by a Bundle payload only refreshes a
 * range of GIFs and the empty state. Each page's gif list is passed by reference to its inner
 * adapter and listener, so they see later changes to it.
 */
package com.selrabex.fotoaikeyboard.gifpicker.holder

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.foto.ai.keyboard.R
import com.selrabex.emoji.gif.model.GifMainModel
import com.selrabex.fotoaikeyboard.adapters.ItemClickAction
import com.selrabex.fotoaikeyboard.callbacks4.GifPageLoader
import com.selrabex.fotoaikeyboard.gifpicker.holder.GifPageBinding as MultiLayoutBinding
import com.selrabex.fotoaikeyboard.gifpicker.tabs.GifTabLoader
import com.selrabex.fotoaikeyboard.misc.isNetworkConnected
import com.selrabex.fotoaikeyboard.model.ResourceUtils
import com.selrabex.fotoaikeyboard.viewutil.hide
import com.selrabex.fotoaikeyboard.viewutil.setOnClick
import com.selrabex.fotoaikeyboard.viewutil.show

class GifPageAdapter(
    val context: Context,
    val textColor: Int,
    val gifType: Int,
    val mListGifs: ArrayList<GifMainModel>,
    val tabLoader: GifTabLoader,
    @JvmField val pageLoader: GifPageLoader,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = mListGifs.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // The holder keeps this adapter, and onBindViewHolder reads context, textColor, gifType
        // and tabLoader back through viewHolder.adapter.
        val viewGifPage = GifPageViewHolder(
            this,
            MultiLayoutBinding.inflate(
                LayoutInflater.from(context),
                parent, false
            )
        )
        // The no-data text colour is set once per created holder, not on each bind.
        viewGifPage.getBinding().noDataView.setTextColor(this.textColor)
        return viewGifPage
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as GifPageViewHolder
        val gifModel = this.mListGifs[position]
        val tag = gifModel.mTitlePage
        val mainAdapter = viewHolder.adapter
        val itemView = viewHolder.getBinding()
        // This first visibility pass is overridden by the branches further down, which set the
        // final state of noDataView and the grid.
        if (tag == ResourceUtils.getString(
                mainAdapter.context,
                R.string.const_tag_recent
            ) && gifModel.mListGifs.isEmpty()
        ) {
            bindEmptyState(gifModel, itemView)
            hide(itemView.dataView)
        } else if (gifModel.mNextPageToken.length <= 0 || !gifModel.mListGifs.isEmpty()
        ) {
            hide(itemView.noDataView)
            show(itemView.dataView)
        } else {
            bindEmptyState(gifModel, itemView)
            hide(itemView.dataView)
        }
        itemView.extraView.setTextColor(mainAdapter.textColor)
        // A new layout manager is made on every bind, and the same instance is handed to the
        // scroll listener below so both work on the same grid.
        val loadMoreGifScrollListener3 = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        loadMoreGifScrollListener3.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        val recycler = itemView.dataView
        recycler.layoutManager = loadMoreGifScrollListener3
        recycler.adapter = GifAdapter(
            mainAdapter.gifType,
            mainAdapter.context, gifModel.mListGifs
        ) { url -> mainAdapter.tabLoader.invoke(url) }
        // Holders are recycled, so earlier listeners are cleared first. Otherwise one recycler
        // would collect a listener from every page it was bound to.
        recycler.clearOnScrollListeners()
        recycler.addOnScrollListener(
            GifScrollListener(gifModel, loadMoreGifScrollListener3, mainAdapter, position)
        )
        // Example: the recent page, empty and not loading, ends with the grid hidden, noDataView
        // shown and rootView hidden. The recent page never shows rootView, whatever the network
        // state.
        if (gifModel.mTitlePage == ResourceUtils.getString(
                mainAdapter.context,
                R.string.const_tag_recent
            )
        ) {
            if (gifModel.mListGifs.isEmpty()) {
                hide(recycler)
                bindEmptyState(gifModel, itemView)
            } else {
                hide(itemView.noDataView)
                show(recycler)
            }
            hide(itemView.rootView)
        } else if (!isNetworkConnected(mainAdapter.context)) {
            if (gifModel.mListGifs.isEmpty()) {
                hide(recycler)
                hide(itemView.noDataView)
                show(itemView.rootView)
            } else {
                show(recycler)
                hide(itemView.rootView)
            }
        } else {
            if (gifModel.mListGifs.isEmpty()) {
                hide(recycler)
                bindEmptyState(gifModel, itemView)
            } else {
                show(recycler)
            }
            hide(itemView.rootView)
        }
        val itemTryAgainText = itemView.headerView
        // The click action captures this bind's position, so it refers to the page at the moment
        // of binding.
        itemTryAgainText.setOnClick(ItemClickAction(position, 3, mainAdapter))
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        val viewHolder = holder as GifPageViewHolder
        // With no payload, the call falls through to the full bind above.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(viewHolder, position, payloads)
            return
        }
        // Partial update: refresh the gif range and the empty state of the page at itemPosition
        val bundle = payloads[0] as Bundle
        val lastPosition = bundle.getInt("lastPosition", -1)
        val itemPosition = bundle.getInt("itemPosition", -1)

        val itemView = viewHolder.getBinding()
        val gifRecyclerView = itemView.dataView
        val recAdapter = gifRecyclerView.adapter
        val rec = gifRecyclerView

        if (recAdapter != null && lastPosition != -1) {
            val adapter = gifRecyclerView.adapter as GifAdapter
            // The range starts at lastPosition, and its count is the size of the gif list at this
            // holder's position minus one. For example, lastPosition 20 with 40 GIFs notifies 39
            // items from index 20.
            adapter.notifyItemRangeChanged(
                lastPosition, mListGifs[position].mListGifs.size - 1
            )
        }
        // The empty-state check uses the page at itemPosition from the bundle, not this holder's
        // position.
        if (itemPosition != -1 && mListGifs[itemPosition].mListGifs.isEmpty()) {
            val gifModel = this.mListGifs[itemPosition]
            bindEmptyState(gifModel, itemView)
            hide(rec)
        } else if (itemPosition != -1) {
            hide(itemView.noDataView)
            show(rec)
        }
    }

    companion object {
        // Shows the no-data text unless the page is still loading.
        fun bindEmptyState(gifTenorResponse: GifMainModel, itemGifPageBinding: MultiLayoutBinding) {
            if (!gifTenorResponse.isLoading) {
                show(itemGifPageBinding.noDataView)
            } else {
                hide(itemGifPageBinding.noDataView)
            }
        }
    }
}
