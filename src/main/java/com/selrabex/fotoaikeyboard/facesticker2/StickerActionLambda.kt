/*
 * Handles two kinds of callbacks from the profile stickers list, and switchId picks which one
 * runs. With switchId 0 it builds a delete-confirmation dialog for the sticker model passed as p2.
 * With any other value it starts dragging the view holder passed as p1. The delete path works on
 * the owner fragment's shared state: the isRefreshing flag, the dialog slot and the input lock. It
 * wires the dialog's cancel and delete buttons to separate handlers, and the delete handler
 * receives a copy of the model.
 */
package com.selrabex.fotoaikeyboard.facesticker2

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import androidx.recyclerview.widget.RecyclerView
import com.example.presentation.aiStickers.models.FaceStickerDownloadedModel
import com.foto.ai.keyboard.R
import com.foto.ai.keyboard.databinding.DialogDeleteStiker1Binding
import com.selrabex.fotoaikeyboard.dialog2.DismissListenerAdapter
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import com.selrabex.fotoaikeyboard.misc.ContextUtils
import com.selrabex.fotoaikeyboard.text.CharSplitter
import com.selrabex.fotoaikeyboard.ui.ViewUtils

class StickerActionLambda(
    val owner: ProfileStickersFragment,
    val switchId: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (switchId) {
            0 -> {
                (p1 as Number).toInt()
                val model = p2 as FaceStickerDownloadedModel?
                if (!CharSplitter.split("Dual Vibes").contains(model?.stickerName.toString())) {
                    model?.let {
                        val faceStickerDownloadedModel = it.copy()
                        val defaultPosition = ProfileStickersFragment.DEFAULT_POSITION
                        // Only one delete dialog may be open at a time
                        synchronized(owner) {
                            // The check and the set sit inside one lock, so two quick taps cannot
                            // both pass it. The return leaves only the let block, and invoke then
                            // returns Unit.
                            if (owner.isRefreshing) {
                                return@let
                            }
                            owner.isRefreshing = true
                        }
                        // The new dialog replaces any earlier reference held in owner.dialog, and
                        // the steps below read it back from there.
                        owner.dialog = Dialog(ContextUtils.ensureContext(owner.context), R.style.applicationDialog)
                        val dialogDeleteStiker = DialogDeleteStiker1Binding.inflate(owner.layoutInflater, null, false)
                        owner.dialog?.setContentView(dialogDeleteStiker.getRoot())
                        with(owner.dialog) {
                            this?.setOnDismissListener(DismissListenerAdapter(owner, 2))
                        }
                        with(owner.dialog?.window) {
                            // Here -1 is MATCH_PARENT width, -2 is WRAP_CONTENT height, 17 is
                            // Gravity.CENTER, and ColorDrawable(0) is transparent.
                            this?.setLayout(-1, -2)
                            this?.setGravity(17)
                            this?.setBackgroundDrawable(ColorDrawable(0))
                        }
                        ViewUtils.setDebouncedClick(
                            dialogDeleteStiker.tvCancel,
                            StickerListController(owner, 4)
                        )
                        ViewUtils.setDebouncedClick(
                            dialogDeleteStiker.tvDelete,
                            StickerRemoveHandler(owner, faceStickerDownloadedModel)
                        )
                        // If the fragment is not visible, the dialog is built but neither locked
                        // nor shown.
                        if (owner.isVisible) {
                            owner.setInputLocked(true)
                            owner.dialog?.show()
                        }
                    }
                } else {
                    return Unit
                }
            }
            else -> {
                val viewHolder = p1 as RecyclerView.ViewHolder?
                (p2 as Number).toInt()
                // Starts dragging the item through the list's touch helper (a no-op while none is attached).
                if (viewHolder != null) owner.helper?.startDrag(viewHolder)
            }
        }
        return Unit
    }
}
