/*
 * Handles the confirm click in the report-reason dialog. If a reason is selected, a copy goes to
 * onReasonSelected and the dialog is dismissed. If none is selected, a toast appears and the
 * dialog stays open.
 */
package com.selrabex.fotoaikeyboard.navigation

import android.view.View
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.utils.ToastUtils
import com.selrabex.fotoaikeyboard.model.ResourceUtils

/**
 * 举报原因确认按钮的点击处理
 *
 * @param dialog 选择举报原因的弹窗
 */
class OffensiveReasonClickHandler(private val dialog: ConfirmDialog) : (View) -> Unit {
    override fun invoke(view: View) {

        dialog.selectedReason?.let { reason ->
            // 处理用户选择的原因
            val selectedReason = reason.copy()
            dialog.onReasonSelected.invoke(selectedReason)
            dialog.dismiss()

        } ?: run {
            // 没有选择任何原因
            ToastUtils.show(
                dialog.context,
                ResourceUtils.getString(dialog.context, R.string.no_reason_selected_content)
            )
        }
    }
}
