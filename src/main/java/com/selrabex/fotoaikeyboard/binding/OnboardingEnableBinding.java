/*
 * Inflates the alternative enable-keyboard onboarding layout and finds every view the screen uses
 * once, in the constructor, so the activity works with fields. No id is checked, so a view missing
 * from the layout leaves its field null.
 */
package com.selrabex.fotoaikeyboard.binding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;

/** Views of the alternative enable-keyboard onboarding screen (activity_ob_enable_kb). */
public final class OnboardingEnableBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView ivClose;
    public final AppCompatImageView clEnableKeyboardOnBoardingBanner;
    public final LottieAnimationView enableLottieAnimation;
    public final LottieAnimationView switchLottieAnimation;
    public final AppCompatTextView tvDiscEnableKeyboardOnBoarding;
    public final ConstraintLayout clEnableKeyboard;
    public final AppCompatTextView tvEnableKeyboard;
    public final AppCompatTextView hintTextView;
    public final FrameLayout flNative;

    /**
     * Every field is final and is set from rootView here, so the binding can also wrap a root that
     * was inflated some other way.
     */
    public OnboardingEnableBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        ivClose = rootView.findViewById(R.id.ivClose);
        clEnableKeyboardOnBoardingBanner = rootView.findViewById(R.id.clEnableKeyboardOnBoardingBanner);
        enableLottieAnimation = rootView.findViewById(R.id.enableLottieAnimation);
        switchLottieAnimation = rootView.findViewById(R.id.switchLottieAnimation);
        tvDiscEnableKeyboardOnBoarding = rootView.findViewById(R.id.tvDiscEnableKeyboardOnBoarding);
        clEnableKeyboard = rootView.findViewById(R.id.clEnableKeyboard);
        tvEnableKeyboard = rootView.findViewById(R.id.tvEnableKeyboard);
        hintTextView = rootView.findViewById(R.id.hintTextView);
        flNative = rootView.findViewById(R.id.flNative);
    }

    /** Inflates activity_ob_enable_kb with no parent. */
    public static OnboardingEnableBinding inflate(LayoutInflater inflater) {
        // The null parent means the root's layout params are not applied at inflation, and the
        // cast throws if the root is not a ConstraintLayout.
        return new OnboardingEnableBinding((ConstraintLayout) inflater.inflate(R.layout.activity_ob_enable_kb, null, false));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
