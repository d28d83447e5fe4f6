package com.selrabex.fotoaikeyboard.focusdelay

import androidx.appcompat.widget.AppCompatEditText
import com.selrabex.fotoaikeyboard.binding2.MultiLayoutBinding
import com.selrabex.fotoaikeyboard.misc.showKeyboardAfterLayout
import com.selrabex.fotoaikeyboard.presentation.store.activitys.PreviewInstaFontActivity
import kotlinx.coroutines.delay

/**
 * A coroutine-based task responsible for showing the keyboard after a short delay.
 *
 * This class is used to programmatically focus on an [AppCompatEditText] within [MultiLayoutBinding]
 * and show the soft keyboard.
 *
 * @property binding The binding that contains the views (e.g., [AppCompatEditText]).
 * @property activity The [PreviewInstaFontActivity] instance used to control the keyboard.
 */
class ShowKeyboardCoroutine(
    private val binding: MultiLayoutBinding,
    private val activity: PreviewInstaFontActivity
) {
    /**
     * Executes the logic to request focus and show the keyboard after a delay of 500ms.
     */
    suspend fun execute() {
        // Wait for 500ms
        delay(500L)

        // This cast throws if contentView is not an AppCompatEditText; the later null check never
        // guards it.
        val editView = binding.contentView as AppCompatEditText

        // Request focus for the view
        editView.requestFocus()

        // Focus is requested first so the keyboard opens for this view rather than whatever held
        // focus before.
        editView?.let {
            // Show the keyboard for the focused view
            showKeyboardAfterLayout(activity, it)
        }
    }
}
