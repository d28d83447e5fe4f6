/*
 * A single ViewPager2 page-change callback whose behaviour is chosen by the integer kind, with
 * data cast to the type that kind expects each time an event arrives. Kind 0 resets a
 * FeedbackStatus, and kind 1 fans events out to a list of callbacks. Kind 2 keeps a GifSheet's tab
 * strip and scroll view in step with the pager and loads that section's gifs. Kind 3 defers work
 * to a PagerListController's recycler view, kind 4 logs Ask AI tab analytics, and any other value
 * logs profile screen visits. Only kind 1 reacts to scroll progress, and only kinds 0 and 1 react
 * to scroll-state changes.
 */
package com.selrabex.fotoaikeyboard.viewpager

import android.widget.LinearLayout
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker
import com.selrabex.fotoaikeyboard.askai.AskAiTabsFragment
import com.selrabex.fotoaikeyboard.callbacks.DispatchRunnable
import com.selrabex.fotoaikeyboard.gif.GifSheet
import com.selrabex.fotoaikeyboard.home.ProfileFragment
import com.selrabex.fotoaikeyboard.misc.dpToPx
import com.selrabex.fotoaikeyboard.misc.isNetworkConnected
import com.selrabex.fotoaikeyboard.misc.localizedContext
import com.selrabex.fotoaikeyboard.model.ResourceUtils
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.selrabex.fotoaikeyboard.pagerlist.PagerListController
import com.selrabex.fotoaikeyboard.text.StringUtils
import com.selrabex.fotoaikeyboard.tree.ViewUtil
import com.selrabex.fotoaikeyboard.appupdate.ViewUtils
import java.util.ConcurrentModificationException

/**
 * Nothing checks data against kind at construction, so a mismatched pair only fails with a
 * ClassCastException when the first event reaches the cast.
 */
class GifLifecycleHelper(
    val data: Any,
    val kind: Int
) : OnPageChangeCallback() {

    // Composite callback that forwards every event to the listed callbacks
    constructor() : this(ArrayList<OnPageChangeCallback>(3), 1)

    override fun onPageSelected(position: Int) {
        when (kind) {
            0 -> {
                val fragment = data as FeedbackStatus
                fragment.updateState(false)
            }

            1 -> {
                try {
                    // The generic cast is unchecked. If a callback adds to or removes from this
                    // list during the loop, the list iterator fails fast, and that failure is
                    // rethrown below as an IllegalStateException.
                    val callbacks = data as List<OnPageChangeCallback>
                    for (callback in callbacks) {
                        callback.onPageSelected(position)
                    }
                } catch (e: ConcurrentModificationException) {
                    throw IllegalStateException(
                        "Adding and removing callbacks during dispatch to callbacks is not supported",
                        e
                    )
                }
            }

            2 -> {
                val sheet = data as GifSheet
                sheet.run {
                    val tab = binding.gifTab.getTabAt(position)
                    tab?.select()
                    // The footer and icon widths plus 30 dp (converted to pixels) form a fixed
                    // offset added to the tab offsets when computing the scroll target.
                    val extraWidth =
                        binding.footerLayout.width + binding.iconTwo.width + dpToPx(context, 30)
                            .toInt()
                    tab?.let {
                        val tabStrip = binding.gifTab.getChildAt(0) as LinearLayout
                        var totalTabWidths = 0
                        // Summing the widths of the tabs before the selected one gives the
                        // selected tab's left edge within the strip.
                        for (i in 0 until position) {
                            val tabView = tabStrip.getChildAt(i)
                            totalTabWidths += tabView.width
                        }
                        if (position == 0) {
                            binding.scrollView.smoothScrollTo(0, 0)
                        } else {
                            // Scroll so that the selected tab ends up centred in the panel
                            val panelWidth = binding.rootLayout.width
                            val tabViewWidth = it.tabView?.width!!
                            // Example: tabs before it total 600, extraWidth 150, panel 800 and tab
                            // 120 give 750 - (400 - 60) = 410. The !! above throws if the tab has
                            // no view.
                            binding.scrollView.smoothScrollTo(totalTabWidths + extraWidth - (panelWidth / 2 - tabViewWidth / 2), 0)
                        }
                    }
                    // The indicator is set to the exact position with no fractional offset.
                    binding.gifTab.setScrollPosition(position, 0f, true, true, true)
                    // gifSections is indexed by the pager's current item, not by the position
                    // argument.
                    val adapterPosition = binding.pager.currentItem
                    if (adapterPosition == 0) {
                        // The first page shows recent gifs from local refresh instead of a network
                        // load.
                        GifSheet.refreshRecentGifs(this)
                    } else {
                        val token = gifSections[adapterPosition].mNextPageToken
                        // The progress view is shown only when the section has a next-page token
                        // to continue from.
                        if (!StringUtils.isEmpty(token)) {
                            ViewUtils.makeVisible(binding.constraintProgress)
                        }
                        if (context.isNetworkConnected()) {
                            // Requests 10 gifs for the section's title from its next-page token.
                            // gifCallback!! throws if no callback is set.
                            gifRepository.loadGifs(
                                apiKey,
                                gifSections[adapterPosition].mTitlePage,
                                false,
                                10,
                                gifSections[adapterPosition].mNextPageToken,
                                adapterPosition,
                                gifCallback!!
                            )
                        } else {
                            // When offline, the callback, if present, is asked to retry.
                            gifCallback?.let {
                                context.getString(R.string.text_no_data_found)
                                it.retryFetch()
                            }
                        }
                    }
                }

            }

            3 -> {
                val adapter = data as PagerListController
                PagerListController.logDebug("ViewPager page changed: $position")
                // Posting runs the DispatchRunnable on a later pass of the view's message queue
                // rather than inside this pager callback.
                adapter.binding.recyclerView.post(
                    DispatchRunnable(
                        position,
                        12,
                        adapter
                    )
                )
            }

            4 -> {
                val fragment = data as AskAiTabsFragment
                // Logging happens only when the selection actually changes, so reselecting the
                // same tab records nothing.
                if (fragment.selectedTab != position) {
                    fragment.selectedTab = position
                    // The event name is a localized prefix followed by the tab's lowercase name.
                    // The tab index comes from the tab layout's selected position, falling back to
                    // 0 when binding or extraView is null.
                    AnalyticsTracker.getInstance().logEvent(
                        ResourceUtils.getString(localizedContext(fragment.context), R.string.event_key_ask_ai_tab_) +
                            fragment.tabs[fragment.binding?.extraView?.selectedTabPosition
                            ?: 0].tabName.lowercase()
                    )
                    ViewUtil.logScreenVisit(
                        fragment.context,
                        fragment.tabs[fragment.binding?.extraView?.selectedTabPosition ?: 0].tabTitleEvent
                    )
                    ViewUtil.launchOrientedTask(
                        fragment.context,
                        fragment.tabs[fragment.binding?.extraView?.selectedTabPosition ?: 0].tabTitleEvent
                    )
                }
            }

            else -> {
                // This branch covers every kind outside 0 to 4. pagerItems[position] throws if the
                // pager reports a position past the list.
                val fragment = data as ProfileFragment
                ViewUtil.logScreenVisit(
                    fragment.context,
                    fragment.pagerItems[position].eventRes
                )
                ViewUtil.launchOrientedTask(
                    fragment.context,
                    fragment.pagerItems[position].eventRes
                )
            }
        }
    }

    /**
     * Kinds other than 0 and 1 ignore scroll-state changes.
     */
    override fun onPageScrollStateChanged(state: Int) {
        when (kind) {
            0 -> {
                val fragment = data as FeedbackStatus
                fragment.updateState(false)
            }

            1 -> {
                try {
                    val callbacks = data as List<OnPageChangeCallback>
                    for (callback in callbacks) {
                        callback.onPageScrollStateChanged(state)
                    }
                } catch (e: ConcurrentModificationException) {
                    throw IllegalStateException(
                        "Adding and removing callbacks during dispatch to callbacks is not supported",
                        e
                    )
                }
            }
        }
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        // Only the composite kind forwards continuous scroll progress. Every other kind ignores
        // it.
        when (kind) {
            1 -> {
                try {
                    val callbacks = data as List<OnPageChangeCallback>
                    for (callback in callbacks) {
                        callback.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    }
                } catch (e: ConcurrentModificationException) {
                    throw IllegalStateException(
                        "Adding and removing callbacks during dispatch to callbacks is not supported",
                        e
                    )
                }
            }
        }
    }
}
