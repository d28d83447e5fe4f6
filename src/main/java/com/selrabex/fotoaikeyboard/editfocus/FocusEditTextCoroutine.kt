package com.selrabex.fotoaikeyboard.editfocus

import androidx.appcompat.widget.AppCompatEditText
import com.selrabex.fotoaikeyboard.binding.EmptyStateBinding
import com.selrabex.fotoaikeyboard.misc.showKeyboardAfterLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * A coroutine-based class for requesting focus on an [androidx.appcompat.widget.AppCompatEditText]
 * and showing the keyboard after a short delay.
 *
 * @property binding The binding for the [EmptyStateBinding], which contains the [androidx.appcompat.widget.AppCompatEditText].
 * @property owner The [RateThemeDialog] instance containing the activity.
 */
class FocusEditTextCoroutine(
    private val binding: EmptyStateBinding,
    private val owner: RateThemeDialog,
    completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Unit {

    /** Launched from Java on the IO scope; the focus and keyboard calls touch views, so they run on Main. */
    override suspend fun invoke(p1: CoroutineScope) = withContext(Dispatchers.Main) { execute() }

    /**
     * Requests focus and shows the keyboard after a delay of 500ms.
     */
    suspend fun execute() {
        // Wait for 500ms before requesting focus and showing the keyboard
        delay(500L)

        // This cast throws ClassCastException if imageView is not an AppCompatEditText, so the
        // binding must hold an edit text in that slot.
        val editView = binding.imageView as AppCompatEditText

        // Request focus for the view
        editView.requestFocus()

        // The keyboard is shown through the dialog's activity, after focus has moved to this view.
        editView?.let {
            // Show the keyboard for the focused view
            showKeyboardAfterLayout(owner.activity, it)
        }
    }
}
