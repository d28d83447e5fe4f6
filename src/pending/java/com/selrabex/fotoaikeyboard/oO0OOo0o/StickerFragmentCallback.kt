/*
 * Runs one of four callbacks for the sticker fragment, chosen by the branch number fixed at
 * construction. Branch 0 replaces the adapter's items, 1 handles a paged sticker response, 2
 * handles a load error, and any other value handles a tapped sticker. All branches read and write
 * the fragment's shared state (adapter, binding, page, totalPage, isLoading) and return Unit.
 * Branch 1 builds the adapter on the first successful response and gives it a new callback with
 * branch 3, so item taps come back through the last branch.
 */
package com.selrabex.fotoaikeyboard.oO0OOo0o

import androidx.recyclerview.widget.LinearLayoutManager
import com.example.basemodule.di.apiModels.ItemStickerResponse
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.activity.HomeActivity
import com.selrabex.fotoaikeyboard.o0O0OO0.EnumEntriesFactory
import com.selrabex.fotoaikeyboard.media.MediaSourceHelper
import com.selrabex.fotoaikeyboard.o0O0o0o.DialogHelper
import com.selrabex.fotoaikeyboard.o0O0oO0O.AdsPreferences
import com.selrabex.fotoaikeyboard.utils.ToastUtils
import com.selrabex.fotoaikeyboard.o0O0oOoo.ActivityUtils
import com.selrabex.fotoaikeyboard.o0o00ooO.ViewUtils
import com.selrabex.fotoaikeyboard.o0oooOo.AdLoadingHelper
import com.selrabex.fotoaikeyboard.presentation.sticker.adapter.StickerAdapter

class StickerFragmentCallback(
    private val fragment: StickerFragment,
    private val branch: Int,
) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        return when (branch) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val newData = p1 as List<ItemStickerResponse.Data>?
                fragment.adapter?.let { stickerAdapter ->
                    if (!newData.isNullOrEmpty()) {
                        // Nothing changes when the list is null or empty or the adapter is null;
                        // otherwise already-downloaded items are dropped before the items are
                        // replaced.
                        val filteredData = newData.filter { it.isDownloaded != true }
                        stickerAdapter.updateItems(filteredData)
                    }
                }
                Unit
            }

            1 -> {
                val it = p1 as ItemStickerResponse?
                fragment.binding?.progressBar?.let { progressBar -> ViewUtils.hide(progressBar) }
                // For a null response, only the progress bar is hidden; isLoading and the list
                // stay as they were.
                if (it == null) return Unit
                if (it.status == true) {
                    fragment.setLoading(false, Throwable())
                    fragment.totalPage = it.totalPage

                    // The adapter is created only once and only under HomeActivity; under any
                    // other host it stays null, and the later adapter?. updates do nothing.
                    if (fragment.adapter == null) {
                        if (fragment.activity is HomeActivity) {
                            val activity = fragment.requireActivity() as HomeActivity
                            val show = AdsPreferences.getBoolean(
                                MediaSourceHelper.getAdsHelperSingleton(),
                                "show_adid_sticker_native"
                            )
                            val source = fragment.resources.getString(R.string.fragment_simple_sticker)
                            fragment.adapter = StickerAdapter(activity, show, source, StickerFragmentCallback(fragment, 3))
                            fragment.layoutManager = LinearLayoutManager(fragment.activity)
                            fragment.binding?.recyclerView?.apply {
                                layoutManager = fragment.layoutManager
                                isNestedScrollingEnabled = true
                                adapter = fragment.adapter
                            }
                        }
                    }

                    val newData = it.data ?: emptyList()
                    // Page 1 replaces every item; later pages are appended after the items already
                    // shown.
                    if (fragment.page == 1) {
                        val filteredData = newData.filter { item -> item.isDownloaded != true }
                        fragment.adapter?.updateItems(filteredData)
                        fragment.isLoading = false
                    } else {
                        fragment.adapter?.let { stickerAdapter ->
                            if (newData.isNotEmpty()) {
                                // Skip items whose ids are already shown
                                val uniqueItems = stickerAdapter.getItems().mapNotNull { item -> item?.id }.toHashSet()
                                // Example: the shown ids are {1, 2} and the page has ids 2 and 3,
                                // neither downloaded; only id 3 passes, and start is 2.
                                val filteredData = newData.asSequence()
                                    .filterNotNull()
                                    .filter { item -> item.id !in uniqueItems }
                                    .filter { item -> item.isDownloaded != true }
                                    .toList()

                                if (filteredData.isNotEmpty()) {
                                    val start = stickerAdapter.getItems().size
                                    val duplicated =
                                        stickerAdapter.insertPage(start, filteredData)
                                    // The list returned by insertPage is appended to the adapter's
                                    // items, and that same count is announced as inserted at
                                    // start.
                                    stickerAdapter.getItems().addAll(duplicated)
                                    stickerAdapter.notifyItemRangeInserted(start, duplicated.size)
                                }
                            }
                        }
                        fragment.isLoading = false
                    }
                    fragment.hideEmpty()
                    // The list is shown only if at least one non-null item is not downloaded, so a
                    // page made only of downloaded stickers leaves it hidden.
                    val hasItems =
                        fragment.adapter?.getItems()?.filterNotNull()?.any { item -> item.isDownloaded != true } ?: false
                    if (hasItems) {
                        fragment.binding?.recyclerView?.let { recyclerView -> ViewUtils.show(recyclerView) }
                    } else {
                        fragment.binding?.recyclerView?.let { recyclerView -> ViewUtils.hide(recyclerView) }
                    }
                } else {
                    // A response whose status is not true hides the list and puts the fragment in
                    // its loading state with a new Throwable.
                    fragment.hideEmpty()
                    fragment.binding?.recyclerView?.let { recyclerView -> ViewUtils.hide(recyclerView) }
                    fragment.setLoading(true, Throwable())
                }
                Unit
            }

            2 -> {
                val it = p1 as Throwable?
                fragment.binding?.progressBar?.let { progressBar -> ViewUtils.hide(progressBar) }
                // Errors are ignored while the fragment is not visible or when the throwable is
                // null, but the progress bar is hidden in every case.
                if (fragment.isVisible) {
                    if (it != null) {
                        fragment.hideEmpty()
                        fragment.binding?.recyclerView?.let { recyclerView -> ViewUtils.hide(recyclerView) }
                        fragment.setLoading(true, it)
                    }
                }
                Unit
            }

            else -> {
                // The cast is non-null, so a null or non-Data argument throws here.
                val selectedItem = p1 as ItemStickerResponse.Data
                val activity = fragment.activity
                val isActivityVisible = activity?.let {
                    EnumEntriesFactory.isNetworkAvailable(it)
                }
                // The value is true only when there is an activity and
                // EnumEntriesFactory.isNetworkAvailable reports true for it; otherwise a
                // network-error toast is shown.
                if (isActivityVisible == true) {
                    // The dialog opens only if ActivityUtils.isAlive accepts the fragment, because
                    // requireActivity below throws once the fragment is detached.
                    if (ActivityUtils.isAlive(fragment)) {
                        val data = AdLoadingHelper(17, fragment, selectedItem)
                        DialogHelper.show(
                            fragment.requireActivity(),
                            R.string.fragment_simple_sticker,
                            false,
                            data
                        )
                    }
                } else {
                    fragment.activity?.let { currentActivity ->
                        ToastUtils.show(currentActivity, R.string.error_network_connection)
                    }
                }
                Unit
            }
        }
    }

}
