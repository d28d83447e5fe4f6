/*
 * Routes onward from the language screen and closes it, as a no-argument function handed to ad
 * display calls. Variant 0 sends the user into keyboard onboarding, picking the step by whether
 * the keyboard is enabled and selected; any other variant opens the home screen only when it is
 * not already in the back stack.
 */
package com.selrabex.fotoaikeyboard.appLanguage;

import android.content.Intent;

import com.selrabex.fotoaikeyboard.activity.HomeActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.navigation.AppNavigator;
import com.selrabex.fotoaikeyboard.presentation.onboarding.ui.OnBoardingEnableKeyboardActivity;
import com.selrabex.fotoaikeyboard.presentation.onboarding.ui.OnBoardingKeyboardLanguageActivity;
import com.selrabex.fotoaikeyboard.presentation.setting.appLanguage.AppLanguageActivity;

public final class AppLanguageNavigation extends Lambda implements Function0 {
    public final int variant;
    public final AppLanguageActivity activity;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Both branches call navigate, which does the variant split.
        switch (this.variant) {
            case 0:
                navigate();
                return unit;
            default:
                navigate();
                return unit;
        }
    }

    public final void navigate() {
        int i = this.variant;
        AppLanguageActivity activity = this.activity;
        switch (i) {
            case 0:
                // Keyboard language onboarding needs the keyboard both enabled and selected;
                // failing either check leads to the enable-keyboard screen instead.
                if (AppNavigator.isKeyboardEnabled(activity) && AppNavigator.isKeyboardSelected(activity)) {
                    LaunchAction keyboardLanguageIntent = LaunchAction.keyboardLanguageIntent;
                    Intent intent = new Intent(activity, OnBoardingKeyboardLanguageActivity.class);
                    // The LaunchAction here only checks that the intent is non-null and adds
                    // nothing to it.
                    keyboardLanguageIntent.invoke(intent);
                    // A negative request code means no result is delivered back to this activity.
                    activity.startActivityForResult(intent, -1, null);
                } else {
                    LaunchAction enableKeyboardIntent = LaunchAction.enableKeyboardIntent;
                    Intent intent = new Intent(activity, OnBoardingEnableKeyboardActivity.class);
                    enableKeyboardIntent.invoke(intent);
                    activity.startActivityForResult(intent, -1, null);
                }
                // Finishing after the start keeps this screen off the back stack.
                activity.finish();
                return;
            default:
                // Skipping the start when home is already in the back stack avoids a second home
                // screen.
                if (!AppUtilsKt.isActivityInBackStack(activity, HomeActivity.class)) {
                    LaunchAction homeIntent = LaunchAction.homeIntent;
                    Intent intent = new Intent(activity, HomeActivity.class);
                    homeIntent.invoke(intent);
                    activity.startActivityForResult(intent, -1, null);
                }
                activity.finish();
                return;
        }
    }

    public AppLanguageNavigation(AppLanguageActivity activity, int variant) {
        // Arity 0 matches the no-argument invoke.
        super(0);
        this.variant = variant;
        this.activity = activity;
    }
}
