/*
 * Ends the loading phase of the search screen. After a fixed 500 ms pause it swaps the shimmer
 * placeholder for the content view, then focuses the search field and opens the soft keyboard once
 * layout is done.
 */
package com.selrabex.fotoaikeyboard.search

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.NestedScrollView
import com.example.basemodule.utils.shimmer.ShimmerFrameLayout
import com.selrabex.fotoaikeyboard.misc.showKeyboardAfterLayout
import com.selrabex.fotoaikeyboard.presentation.search.SearchActivity
import com.selrabex.fotoaikeyboard.appupdate.ViewUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope

class SearchLoadingContinuation(
    private val activity: SearchActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        // delay is cancellable, so if the launching scope ends first, none of the view work below
        // runs. The view calls below need that scope to run on the main thread.
        delay(500L)

        val binding = activity.binding
        if (binding != null) {
            val shimmerData = binding.fourthView as ShimmerFrameLayout

            // The swap happens only while the placeholder is still shimmering or visible, so
            // running this a second time leaves content that is already shown untouched.
            if (shimmerData.shimmerState.isStarted() || shimmerData.visibility == View.VISIBLE) {
                shimmerData.stopShimmer()
                val contentLayout = binding.eighthView as NestedScrollView
                ViewUtils.showView(contentLayout)
                ViewUtils.hideView(shimmerData)
            }
        }

        val editingBinding = activity.binding
        if (editingBinding != null) {
            val editingView: View? = editingBinding.thirdView as AppCompatEditText?
            editingView?.requestFocus()
        }

        val editingBinding2 = activity.binding
        if (editingBinding2 != null) {
            (editingBinding2.thirdView as AppCompatEditText?)?.let { editText ->
                showKeyboardAfterLayout(activity, editText)
            }
        }
    }
}
