/*
 * For paywall layouts other than type 0, resizes imageTwo to a 30sdp square and pins it to the
 * top-end of clSubClose with margins. Then, if delaySeconds is set, it suspends that many seconds
 * and shows clSubClose. When delaySeconds is null, the visibility of clSubClose stays unchanged.
 */
package com.selrabex.fotoaikeyboard.paywall3

import android.view.View
import com.example.basemodule.payWall.activity.PaywallActivity
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.binding2.ProgressLayoutBinding
import kotlinx.coroutines.delay
import com.selrabex.fotoaikeyboard.constraint.ConstraintEditor
import com.selrabex.fotoaikeyboard.constraint.ConstraintParams

class PaywallCloseDelay(
    val activity: PaywallActivity,
    val layout: ProgressLayoutBinding,
    val delaySeconds: Int?
) {

    suspend fun run() {

        if (activity.layoutType != 0) {
            layout.imageTwo.layoutParams = ConstraintParams(
                activity.resources.getDimensionPixelSize(R.dimen.margin_30_sdp),
                activity.resources.getDimensionPixelSize(R.dimen.margin_30_sdp)
            )
            // Starts from the current constraints of clSubClose, so the two connections are added
            // to them. Nothing changes on screen until applyTo.
            val constraintSet = ConstraintEditor()
            constraintSet.cloneFrom(layout.clSubClose)
            // Sides: 7 = end, 3 = top; target 0 = parent.
            constraintSet.connect(
                layout.imageTwo.id,
                7,
                0,
                7,
                activity.resources.getDimensionPixelSize(R.dimen.margin_10_sdp)
            )
            constraintSet.connect(
                layout.imageTwo.id,
                3,
                0,
                3,
                activity.resources.getDimensionPixelSize(R.dimen.margin_40_sdp)
            )
            constraintSet.applyTo(layout.clSubClose)
        }
        delaySeconds?.let {
            // Seconds become milliseconds, so 5 gives 5000. The view is shown only after the delay
            // ends, so cancelling during the wait leaves its visibility unchanged.
            delay(it.times(1000L))
            layout.clSubClose.visibility = View.VISIBLE
        }
    }

}
