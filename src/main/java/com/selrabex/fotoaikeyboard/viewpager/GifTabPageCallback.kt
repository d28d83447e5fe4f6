/*
 * When a page is selected, selects its tab and scrolls the tab strip so the tab sits near the
 * middle. It then moves the tab indicator and loads the section the pager shows. All state lives
 * on the GifSearchPanel: the binding, the sections with their page tokens, the repository, the key
 * and the callback. Results go to the panel's gifCallback, and the section index travels with each
 * request.
 */
package com.selrabex.fotoaikeyboard.viewpager

import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.google.android.material.tabs.TabLayout
import com.selrabex.fotoaikeyboard.gifpicker.tabs.GifSearchPanel
import com.selrabex.fotoaikeyboard.misc.dpToPx
import com.selrabex.fotoaikeyboard.misc.isNetworkConnected
import com.selrabex.fotoaikeyboard.text.StringUtils
import com.selrabex.fotoaikeyboard.views.ViewUtils

/**
 * Page callback of the keyboard's GIF panel (the GIF mode of GifLifecycleHelper): selects the
 * page's tab, scrolls the tab strip to centre it and loads the page's section (recent GIFs from
 * storage, any other section from the next page of the GIF search).
 */
class GifTabPageCallback(val sheet: GifSearchPanel) : OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        sheet.run {
            // The binding fields are loosely typed, so the tab layout, scroll view and pager are
            // cast here. A layout holding other view types throws ClassCastException.
            val gifTab = binding.lottieView as TabLayout
            val scrollView = binding.iconThree as HorizontalScrollView
            val tab = gifTab.getTabAt(position)
            tab?.select()
            // Widths are in pixels and read 0 until layout has run.
            val extraWidth = binding.footerLayout.width + binding.iconTwo.width + context.dpToPx(30).toInt()
            tab?.let {
                // The tab layout's first child is taken as the strip holding one view per tab, in
                // tab order.
                val tabStrip = gifTab.getChildAt(0) as LinearLayout
                var totalTabWidths = 0
                // Sums the widths of the tabs to the left of the selected tab.
                for (i in 0 until position) {
                    totalTabWidths += tabStrip.getChildAt(i).width
                }
                if (position == 0) {
                    scrollView.smoothScrollTo(0, 0)
                } else {
                    // Scroll so that the selected tab ends up centred in the panel
                    val panelWidth = binding.rootLayout.width
                    val tabViewWidth = it.view.width
                    // Example: tabs 0 to 4 summing 600 px, extraWidth 148, a 1080 px panel and a
                    // 140 px tab give 600 + 148 - (540 - 70) = 278. A negative result is clamped
                    // to 0 by the scroll view.
                    scrollView.smoothScrollTo(totalTabWidths + extraWidth - (panelWidth / 2 - tabViewWidth / 2), 0)
                }
            }
            // Moves the indicator to the tab with no offset; this runs for every position,
            // including 0.
            gifTab.setScrollPosition(position, 0f, true, true)
            // The section is picked from the pager's current item, not from position. Item 0
            // holds recent GIFs and is refreshed without a network request.
            val adapterPosition = (binding.pager as ViewPager2).currentItem
            if (adapterPosition == 0) {
                GifSearchPanel.refreshRecentGifs(this)
            } else {
                // gifSections must hold an entry at every pager index above 0, or the indexing
                // throws.
                val token = gifSections[adapterPosition].mNextPageToken
                // The spinner is shown only when the section has a next-page token.
                if (!StringUtils.isEmpty(token)) {
                    ViewUtils.makeVisible(binding.actionContainer)
                }
                if (context.isNetworkConnected()) {
                    // Requests 10 GIFs for this section, continuing from its stored page token.
                    gifRepository.loadGifs(
                        apiKey,
                        gifSections[adapterPosition].mTitlePage,
                        false,
                        10,
                        gifSections[adapterPosition].mNextPageToken,
                        adapterPosition,
                        gifCallback
                    )
                } else {
                    // With no connection, no request is made; the callback's retryFetch is called
                    // instead.
                    gifCallback.retryFetch()
                }
            }
        }
    }
}
