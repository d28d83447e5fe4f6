/*
 * Animation listener that, when the animation it is attached to ends, puts new text in a
 * MaterialTextView and starts a follow-up AlphaAnimation on it. This lets a text change sit
 * between two animations.
 */
package com.selrabex.fotoaikeyboard.mediapicker;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.google.android.material.textview.MaterialTextView;

public final class FadeAnimationListener implements Animation.AnimationListener {
    /**
     * Started on the text view only after the new text is set, so the new text is what this
     * animation shows.
     */
    public final AlphaAnimation nextAnimation;
    public final MaterialTextView textView;
    public final String text;

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
    }

    public FadeAnimationListener(MaterialTextView materialTextView, String str, AlphaAnimation alphaAnimation) {
        this.textView = materialTextView;
        this.text = str;
        this.nextAnimation = alphaAnimation;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        MaterialTextView materialTextView = this.textView;
        String str = this.text;
        AlphaAnimation alphaAnimation = this.nextAnimation;
        // A null view skips both the text change and the follow-up animation; the start and repeat
        // callbacks do nothing.
        if (materialTextView != null) {
            materialTextView.setText(str);
            materialTextView.startAnimation(alphaAnimation);
        }
    }
}
