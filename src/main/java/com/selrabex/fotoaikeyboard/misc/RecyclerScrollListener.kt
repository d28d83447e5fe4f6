/*
 * Routes RecyclerView scroll callbacks to one of several behaviours selected by kind, with target
 * and owner cast to whatever that kind expects. On state changes only kind 4 acts: it finds the
 * child straddling the horizontal centre and posts a sticker count update for its position. On
 * scroll, kind 0 invokes a callback once the last item is fully visible. Kinds 1 and 2 detect the
 * end of a staggered grid and mark the GIF model as loading, and kind 1 also requests the next
 * page. Kind 3 shows or hides a layout by scroll direction, and every other kind, including 4,
 * scales children by their distance from the centre.
 */
package com.selrabex.fotoaikeyboard.misc

import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.foto.ai.keyboard.R
import com.selrabex.emoji.gif.model.GifMainModel
import com.selrabex.emoji.gif.model.GifTenorResponse
import com.selrabex.fotoaikeyboard.binding.StickerGridBinding
import com.selrabex.fotoaikeyboard.extensions.BooleanHelper
import com.selrabex.fotoaikeyboard.gifpicker.tabs.GifSearchPanel
import com.selrabex.fotoaikeyboard.instafont.FontListManager
import com.selrabex.fotoaikeyboard.sticker.AiStickerPanel
import com.selrabex.fotoaikeyboard.stickerloop.StickerPreviewDialog
import com.selrabex.fotoaikeyboard.ui.ViewUtils
import kotlin.math.abs

/**
 * Because target and owner are typed Any, a wrong pair for a kind fails with ClassCastException
 * only when that branch runs.
 */
class RecyclerScrollListener(
    private val kind: Int,
    private val target: Any,
    private val owner: Any,
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (kind) {
            // Kinds 0 to 3 and any kind above 4 ignore scroll-state changes.
            0 -> {}
            1,
            2,
            3,
            -> {}
            4 -> {
                val panel = target as StickerPreviewDialog
                // The layout manager comes from owner rather than from recyclerView, so owner must
                // be a RecyclerView using a LinearLayoutManager.
                val layoutManager = (owner as RecyclerView).layoutManager
                val lm = layoutManager as LinearLayoutManager
                val center = recyclerView.width / 2
                for (i in 0 until recyclerView.childCount) {
                    val child = recyclerView.getChildAt(i)
                    // A child counts as centred when its midpoint lies within half its width of
                    // the list's midpoint. For example, width 1000 gives center 500; a child
                    // spanning 400 to 700 has midpoint 550, and 50 < 150 selects it. Only the
                    // first match is used.
                    if (abs(center - (child.left + child.right) / 2) < child.width / 2) {
                        val position = lm.getPosition(child)
                        val binding = panel.binding as StickerGridBinding?
                        if (binding != null) {
                            val title = binding.title as AppCompatTextView?
                            if (title != null) {
                                // Posting queues the update on the title's message queue, so it
                                // runs after this callback returns.
                                title.post(StickerCountTask(title, panel, position))
                            }
                        }
                        break
                    }
                }
            }

            else -> {}
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (kind) {
            0 -> {
                val manager = target as LinearLayoutManager
                val itemCount = manager.itemCount
                val lastPosition = manager.findLastCompletelyVisibleItemPosition()
                val firstPosition = manager.findFirstCompletelyVisibleItemPosition()
                // findFirstCompletelyVisibleItemPosition yields -1 when no item is fully visible,
                // and the second comparison checks that value against 0. With 10 items, the first
                // comparison is against position 9.
                if (BooleanHelper.isGreaterOrEqual(lastPosition, itemCount - 1) && BooleanHelper.isLessOrEqual(0, firstPosition)) {
                    (owner as Function0<*>).invoke()
                }
            }

            1 -> {
                val panel = target as GifSearchPanel
                val gifModel: GifMainModel? = panel.currentGifModel
                if (gifModel != null) {
                    val gifs: ArrayList<GifTenorResponse.TenorGifModel>? = gifModel.mListGifs
                    // End-of-list detection starts only once the current model holds at least 9
                    // GIFs.
                    if (gifs != null && gifs.size >= 9) {
                        val manager = owner as StaggeredGridLayoutManager
                        // Passing null makes the manager allocate an array with one last-visible
                        // position per span.
                        val out = manager.findLastVisibleItemPositions(null)
                        val indices = out.indices
                        val visibleItemCount = manager.childCount
                        val totalItemCount = manager.itemCount
                        var pastVisiblesItems = 0
                        // Keeps the largest entry, which is the furthest item shown in any column.
                        for (i2 in indices) {
                            if (i2 == 0) {
                                pastVisiblesItems = out[i2]
                            } else if (out[i2] > pastVisiblesItems) {
                                pastVisiblesItems = out[i2]
                            }
                        }
                        val isLoading = panel.currentGifModel?.isLoading == true
                        // The sum is visible children plus the furthest position. For example, 12
                        // children and position 28 give 40, so a load starts when totalItemCount
                        // is 40 or less and nothing is already loading.
                        if (!isLoading && visibleItemCount + pastVisiblesItems >= totalItemCount) {
                            val mModel = panel.currentGifModel
                            // isLoading is set before any request, so later scroll events skip
                            // this block while it stays true.
                            mModel?.isLoading = true
                            val context = panel.context
                            if (isNetworkConnected(context)) {
                                val apiKey = panel.apiKey
                                val pageModel = panel.currentGifModel
                                val title2 = pageModel?.mTitlePage ?: ""
                                val tokenModel = panel.currentGifModel
                                val mNextPageToken = tokenModel?.mNextPageToken as String?
                                val callback = panel.gifCallback
                                // With no callback set, this throws IllegalStateException after
                                // isLoading has already been set to true.
                                checkNotNull(callback)
                                panel.gifRepository.loadGifs(
                                    apiKey, title2, true, 20L, mNextPageToken, 0, callback
                                )
                            } else {
                                val callback2 = panel.gifCallback
                                if (callback2 != null) {
                                    context.getString(R.string.text_no_data_found)
                                    // Without a network connection, no request is made, retryFetch
                                    // is called, and isLoading stays true.
                                    callback2.retryFetch()
                                }
                            }
                        }
                    }
                }
            }

            2 -> {
                val panel = target as AiStickerPanel
                val model = panel.gifMainModel
                if (model != null) {
                    val gifs = model.mListGifs
                    if (gifs != null && gifs.size >= 9) {
                        // This is the same end detection as kind 1, but it only sets the loading
                        // flag and issues no request.
                        val manager = owner as StaggeredGridLayoutManager
                        val out = manager.findLastVisibleItemPositions(null)
                        val indices = out.indices
                        val visibleItemCount2 = manager.childCount
                        val totalItemCount2 = manager.itemCount
                        var pastVisiblesItems2 = 0
                        for (i in indices) {
                            if (i == 0) {
                                pastVisiblesItems2 = out[i]
                            } else if (out[i] > pastVisiblesItems2) {
                                pastVisiblesItems2 = out[i]
                            }
                        }
                        val isLoading = panel.gifMainModel?.isLoading == true
                        if (!isLoading && visibleItemCount2 + pastVisiblesItems2 >= totalItemCount2) {
                            val mModel2 = panel.gifMainModel
                            mModel2?.isLoading = true
                        }
                    }
                }
            }

            3 -> {
                val newDx = dx
                // Kind 3 reads the layout manager from the scrolled list itself.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstVisibleItemPos = layoutManager.findFirstVisibleItemPosition()
                // On a rightward scroll, this sets loaded and shows the owner layout once the
                // first visible item is past position 0. On a leftward scroll or dx of 0, it hides
                // the layout only when position 0 is visible again.
                if (newDx > 0) {
                    (target as FontListManager).loaded = true
                    if (firstVisibleItemPos > 0) {
                        ViewUtils.showLayout(owner as RelativeLayout)
                    }
                } else if (firstVisibleItemPos == 0) {
                    ViewUtils.hideLayout(owner as RelativeLayout)
                }
            }

            else -> {
                val center = recyclerView.width / 2
                for (i2 in 0 until recyclerView.childCount) {
                    val child = recyclerView.getChildAt(i2)
                    // Scale drops by 0.001 per pixel of offset between the child's midpoint and
                    // the list's centre. A child 200 px off becomes 0.8, and one 500 px or more
                    // off is clamped to 0.5.
                    var scaleDown = 1.0f - abs(center - (child.left + child.right) / 2) * 0.001f
                    if (scaleDown < 0.5f) {
                        scaleDown = 0.5f
                    }
                    child.scaleX = scaleDown
                    child.scaleY = scaleDown
                }
            }
        }
    }
}
