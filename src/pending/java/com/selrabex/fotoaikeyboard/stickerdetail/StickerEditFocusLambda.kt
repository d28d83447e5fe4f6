/*
 * Waits 400 ms, then focuses the sticker's text field and asks for the soft keyboard once layout
 * is done. The lambda is a hand-built state machine. Label 0 starts the delay, label 1 is the path
 * resumed after the delay, and any other label throws. invoke builds a fresh instance through
 * create, so each call starts at label 0.
 */
package com.selrabex.fotoaikeyboard.stickerdetail

import android.widget.EditText
import com.selrabex.fotoaikeyboard.binding.StickerViewBinding
import com.selrabex.fotoaikeyboard.misc.showKeyboardAfterLayout
import com.selrabex.fotoaikeyboard.failure.CoroutineFailures
import com.selrabex.fotoaikeyboard.lambdas.SuspendLambda
import kotlin.coroutines.Continuation
import com.selrabex.fotoaikeyboard.intrinsics.CoroutineSingletons
import kotlinx.coroutines.CoroutineScope
import com.selrabex.fotoaikeyboard.async.DelayKt
import kotlin.jvm.functions.Function2
import com.selrabex.fotoaikeyboard.presentation.sticker.activity.StickerDetailActivity

class StickerEditFocusLambda(@JvmField val editHolder: StickerViewBinding, @JvmField val activity: StickerDetailActivity, completion: Continuation<Unit>?) :
    SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    @JvmField
    var resumeLabel: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return StickerEditFocusLambda(editHolder, activity, completion as Continuation<Unit>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as StickerEditFocusLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (this.resumeLabel) {
            0 -> {
                CoroutineFailures.throwOnFailure(result)
                // The label is set before the delay, so when the delay resumes this object,
                // invokeSuspend takes the label 1 branch.
                this.resumeLabel = 1
                // If the delay finishes without suspending, execution falls straight through to
                // the focus code below.
                if (DelayKt.delay(400, this) === suspended) {
                    return suspended
                }
            }
            1 -> {
                CoroutineFailures.throwOnFailure(result)
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        (editHolder.content as EditText).requestFocus()
        val text = editHolder.content as EditText
        // activity.self is passed with the field so the keyboard is shown after the field is laid
        // out.
        showKeyboardAfterLayout(activity.self, text)
        return Unit
    }
}
