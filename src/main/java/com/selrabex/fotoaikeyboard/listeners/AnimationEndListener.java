/*
 * An animator listener that runs a DiyActionTask once the animation ends; the start, cancel and
 * repeat callbacks keep the adapter's empty defaults.
 */
package com.selrabex.fotoaikeyboard.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.selrabex.fotoaikeyboard.diy.DiyActionTask;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    
    public final int mode;
    public final Function0 callback;
    
    public AnimationEndListener(int mode, DiyActionTask callback) {
        this.mode = mode;
        this.callback = callback;
    }
    
    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        // A cancelled Animator also reports its end, so the task runs after cancel() as well.
        callback.invoke();
    }
}
