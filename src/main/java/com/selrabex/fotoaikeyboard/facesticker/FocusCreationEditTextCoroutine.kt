/*
 * Waits 400 ms, then requests focus on the binding's content view cast to EditText and passes it
 * to showKeyboardAfterLayout.
 */
package com.selrabex.fotoaikeyboard.facesticker

import android.widget.EditText
import com.example.presentation.aiStickers.activities.FaceStickerCreationActivity
import com.selrabex.fotoaikeyboard.binding.StickerViewBinding
import com.selrabex.fotoaikeyboard.misc.showKeyboardAfterLayout
import kotlinx.coroutines.delay

suspend fun FaceStickerCreationActivity.FocusCreationEditTextCoroutine(holder: StickerViewBinding, activity: FaceStickerCreationActivity) {
    // A cancellable suspension, so a cancelled scope stops here before focus is requested.
    delay(400L)

    (holder.content as EditText).requestFocus()
    showKeyboardAfterLayout(activity, holder.content as EditText)
}
