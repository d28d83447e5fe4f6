/*
 * Click and styling callbacks for the enable-keyboard onboarding screen, chosen by the kind given
 * at construction. Kinds 0 and 1 receive the clicked View. Kind 0 opens keyboard settings through
 * AppNavigator, and kind 1 starts the keyboard language onboarding screen and then finishes this
 * activity along with same-affinity activities below it. Any other kind receives a
 * KeyboardMediumCardBinding and restyles its bottom button with a green background and the
 * onboarding button text color.
 */
package com.selrabex.fotoaikeyboard.onboarding;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.foto.ai.keyboard.R;
import androidx.core.content.ContextCompat;
import com.selrabex.fotoaikeyboard.binding2.KeyboardMediumCardBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.navigation.AppNavigator;
import com.selrabex.fotoaikeyboard.presentation.onboarding.ui.OnBoardingEnableKeyboardActivity;
import com.selrabex.fotoaikeyboard.presentation.onboarding.ui.OnBoardingKeyboardLanguageActivity;

public final class OnboardingButtonClickHandler extends Lambda implements Function1 {
    public final OnBoardingEnableKeyboardActivity activity;
    public final int kind;

    public OnboardingButtonClickHandler(OnBoardingEnableKeyboardActivity onBoardingEnableKeyboardActivity, int i) {
        super(1);
        this.kind = i;
        this.activity = onBoardingEnableKeyboardActivity;
    }

    /**
     * Only kinds 0 and 1 reach this method from invoke, so the default branch here handles kind 1.
     */
    public final void onButtonClick(View view) {
        int i = this.kind;
        OnBoardingEnableKeyboardActivity activity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                AppNavigator.navigateToKeyboardSettings(activity);
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                ActivityLauncher intentLauncher = ActivityLauncher.INTENT_LAUNCHER;
                Intent intent = new Intent(activity, OnBoardingKeyboardLanguageActivity.class);
                // INTENT_LAUNCHER only null-checks the Intent, so it is started exactly as
                // constructed.
                intentLauncher.invoke(intent);
                // A negative request code means no result is delivered to onActivityResult, so
                // this behaves like a plain start.
                activity.startActivityForResult(intent, -1, null);
                // Runs after the start, so the language screen is already launched. Pressing back
                // from it then does not return to this onboarding screen or the same-affinity
                // screens beneath it.
                activity.finishAffinity();
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                onButtonClick((View) obj);
                return unit;
            case 1:
                onButtonClick((View) obj);
                return unit;
            default:
                // Reached only for kinds other than 0 and 1, where the argument must be a
                // KeyboardMediumCardBinding or the cast throws.
                KeyboardMediumCardBinding mediumNativeBinding = (KeyboardMediumCardBinding) obj;
                Intrinsics.checkNotNullParameter(mediumNativeBinding, "$this$mediumNativeWithBottomButton");
                OnBoardingEnableKeyboardActivity onBoardingEnableKeyboardActivity = this.activity;
                // The drawable and the color are both resolved against the stored activity, so
                // they follow that activity's resources and configuration.
                Drawable drawable = ResourceUtils.getDrawable(onBoardingEnableKeyboardActivity, R.drawable.ad_btn_bg_green);
                TextView textView = mediumNativeBinding.bottomButton;
                textView.setBackground(drawable);
                textView.setTextColor(ContextCompat.getColor(onBoardingEnableKeyboardActivity, R.color.bg_onboarding_button));
                return unit;
        }
    }
}
