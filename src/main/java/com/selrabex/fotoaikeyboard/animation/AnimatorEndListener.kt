/*
 * Runs a caller-supplied action once an animation ends; the stored mode picks a branch in
 * onAnimationEnd, and both branches invoke that same action.
 */
package com.selrabex.fotoaikeyboard.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class AnimatorEndListener : AnimatorListenerAdapter {
    private val mode: Int
    private val action: () -> Unit

    constructor(mode: Int, action: () -> Unit) : super() {
        this.mode = mode
        this.action = action
    }

    override fun onAnimationEnd(animation: Animator) {
        when (mode) {
            0 -> {
                action()
            }
            else -> {
                action()
            }
        }
    }

}
