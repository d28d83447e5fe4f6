/*
 * Handles one page of sticker results for StickerFragment and works only through that fragment's
 * shared fields: stickerList, mLayoutManager, visibleItemCount, currentPage and binding. On
 * success it creates the adapter on first use, then either replaces the list or appends to it
 * depending on the current page. It then switches the recycler view between content and empty
 * state. On a failed status it shows the empty state and the error.
 */
package com.selrabex.fotoaikeyboard.sticker3

import androidx.recyclerview.widget.LinearLayoutManager
import com.example.basemodule.di.apiModels.ItemStickerResponse
import com.selrabex.fotoaikeyboard.activity.HomeActivity
import com.selrabex.fotoaikeyboard.stickerpreview.SimpleStickerHolder
import com.selrabex.fotoaikeyboard.extensions.BooleanHelper.isSuccess
import com.selrabex.fotoaikeyboard.extensions.show as showContent
import com.selrabex.fotoaikeyboard.extensions.hide as showEmpty
import com.selrabex.fotoaikeyboard.sticker3.recyclerView

class StickerResponseHandler(private val fragment: StickerFragment) : (ItemStickerResponse?) -> Unit {
    /**
     * Handles a sticker page response. On success it sets up the list on first use, submits the page
     * and shows either the list or the empty state; on failure it shows the empty state and the error.
     */
    override fun invoke(response: ItemStickerResponse?) {
        // A null response is ignored, so no view or fragment state changes.
        response?.let {
            if (isSuccess(response.status)) {
                fragment.showError(false, Throwable())
                // The response's totalPage is stored in visibleItemCount.
                fragment.visibleItemCount = response.totalPage

                // The adapter is built only once and only when the host is a HomeActivity;
                // otherwise stickerList stays null and every later stickerList?. call does
                // nothing.
                if (fragment.stickerList == null) {
                    if (fragment.activity is HomeActivity) {
                        fragment.stickerList = SimpleStickerHolder(
                            fragment.requireActivity() as HomeActivity,
                            StickerDetailLambda(fragment)
                        )
                        fragment.mLayoutManager = LinearLayoutManager(fragment.activity)
                        fragment.binding?.recyclerView?.layoutManager = fragment.mLayoutManager
                        fragment.binding?.recyclerView?.isNestedScrollingEnabled = true
                        fragment.binding?.recyclerView?.adapter = fragment.stickerList
                    }
                }

                // Page 1 replaces the whole list through the differ, with ScrollLoadRunnable given
                // 0. Later pages go to updateData, with ScrollLoadRunnable given 1.
                if (fragment.currentPage == 1) {
                    val dataList = response.data?.copyToArrayList()
                    dataList?.let {
                        val downloadedLambda = DownloadedCheckLambda.INSTANCE
                        logStickers(dataList, downloadedLambda)
                    }
                    fragment.stickerList?.differ?.submitList(dataList,
                        ScrollLoadRunnable(fragment, 0)
                    )
                } else {
                    fragment.stickerList?.updateData(response.data,
                        ScrollLoadRunnable(fragment, 1)
                    )
                }
                fragment.startShimmerEffect()

                // The list is shown only while some sticker is not downloaded yet
                val oldList = fragment.stickerList?.differ?.currentList?.copyToArrayList()
                // For example, three downloaded stickers give an empty filter result and the empty
                // state is shown. If one of them is not downloaded, the list is shown.
                val notDownloadedList = oldList?.copyOf()?.filter { !it.isDownloaded }?.toMutableList()
                if (notDownloadedList.isNullOrEmpty()) {
                    fragment.binding?.recyclerView?.showEmpty()
                } else {
                    fragment.binding?.recyclerView?.showContent()
                }
            } else {
                // On failure the list is hidden and showError gets true, while the success path
                // passes false.
                fragment.startShimmerEffect()
                fragment.binding?.recyclerView?.showEmpty()
                fragment.showError(true, Throwable())
            }
        }
    }
}
