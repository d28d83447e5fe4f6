/*
 * Loads further hashtag theme pages as the user scrolls. When the page layout sits exactly at its
 * bottom, the listener increments the page entry in the view model's shared parameter map. If the
 * new page is within the known page count, it republishes the map and the activity loads the next
 * page.
 */
package com.selrabex.fotoaikeyboard.themehashtag

import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.binding.ThemeDetailsHolder
import com.selrabex.fotoaikeyboard.model.ResourceUtils
import com.selrabex.fotoaikeyboard.text.StringUtils
import com.selrabex.fotoaikeyboard.presentation.themes.view.ThemesHashtagActivity

class ThemesHashtagScrollListener(
    private val binding: ThemeDetailsHolder,
    private val activity: ThemesHashtagActivity
) : ViewTreeObserver.OnScrollChangedListener {

    override fun onScrollChanged() {
        val scrollView = binding.pageLayout as NestedScrollView
        // The largest scroll offset is the last child's bottom minus the visible height, e.g. 2400
        // − 800 = 1600.
        val scrollViewHeight = scrollView.getChildAt(scrollView.childCount - 1)
            .bottom - scrollView.height
        val isScrollViewAtBottom = scrollView.scrollY == scrollViewHeight
        if (isScrollViewAtBottom) {
            val viewModel = activity.hashTagViewModel
            if (viewModel != null) {
                val totalPage = activity.totalPages
                val dataMap = viewModel.hashTagsFlow.value as MutableMap<String?, String?>
                // A missing entry becomes an empty string with fallback "0", so the first bottom
                // hit asks for page 1. The cast map is the same object, so the increment stays
                // even when the check below rejects it.
                dataMap[ResourceUtils.getString(
                    activity,
                    R.string.api_key_page
                )] = ((StringUtils.valueOrDefault(
                    dataMap[ResourceUtils.getString(
                        activity,
                        R.string.api_key_page
                    )].orEmpty(), "0"
                ).toInt()) + 1).toString()
                val page = dataMap[ResourceUtils.getString(activity, R.string.api_key_page)]
                val currentPageInt = page.toString().toInt()
                // With totalPage 3, bottom hits request pages 1 to 3, and a fourth hit gives 4 and
                // loads nothing. A totalPage of 0 also loads nothing.
                if (totalPage != 0 && currentPageInt <= totalPage) {
                    viewModel.hashTagsFlow.value = dataMap
                    activity.loadNextPage()
                }
            }
        }
    }
}
