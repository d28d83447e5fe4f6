/*
 * Supplies empty defaults for the four animator callbacks, so a subclass overrides only the events
 * it needs.
 */
package com.example.basemodule.utils.callbacks

import android.animation.Animator

import androidx.annotation.Keep

@Keep
abstract class CustomLottieAnimationListener {
    open fun onAnimationStart(animation: Animator) {}

    open fun onAnimationEnd(animation: Animator) {}

    open fun onAnimationCancel(animation: Animator) {}

    open fun onAnimationRepeat(animation: Animator) {}
}
