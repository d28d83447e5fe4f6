/*
 * Listens for dialog button clicks, with behaviour fixed by the kind given at construction. The
 * target is cast at click time to whatever type that kind needs, so a mismatched target fails only
 * when the button is pressed.
 */
package com.selrabex.fotoaikeyboard.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.DialogInterface
import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity
import com.foto.ai.keyboard.R
import cat.ereza.customactivityoncrash.CustomActivityOnCrash
import com.selrabex.fotoaikeyboard.toast.ToastUtils
import com.selrabex.fotoaikeyboard.handler.DialogHandler

// kind 0: copies the crash details, 1: dismisses and runs the action, else: forwards to the dialog handler
class DialogClickListener(private val target: Any, private val kind: Int) :
    DialogInterface.OnClickListener {
    /**
     * The button index i is used only when forwarding to the dialog handler.
     */
    override fun onClick(di: DialogInterface, i: Int) {
        when (kind) {
            0 -> {
                // Puts all error details from the activity's intent on the clipboard as labelled
                // plain text, then shows a confirmation toast.
                val customErrorActivity = target as DefaultErrorActivity
                (customErrorActivity.getSystemService("clipboard") as ClipboardManager).setPrimaryClip(
                    ClipData.newPlainText(
                        customErrorActivity.getString(R.string.error_act_error_details_clipboard_label),
                        CustomActivityOnCrash.getAllErrorDetailsFromIntent(customErrorActivity, customErrorActivity.getIntent())
                    )
                )
                ToastUtils.showToast(
                    customErrorActivity,
                    R.string.error_act_error_details_copied
                )
            }
            1 -> {
                val action = target as () -> Unit
                // Dismissing first means the action runs after the dialog has closed.
                di.dismiss()
                action()
            }
            else -> DialogHandler.onDialogClick(target as DialogHandler, di, i)
        }
    }
}
