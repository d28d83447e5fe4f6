/*
 * One class serves several callbacks of ObEnableKbActivity, told apart by the mode fixed at
 * construction. The single argument is read only in mode 6 and is ignored by every other mode.
 */
package com.selrabex.fotoaikeyboard.actions;

import android.content.Intent;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.navigation.AppNavigator;
import com.selrabex.fotoaikeyboard.presentation.onboarding.ui.ObEnableKbActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Actions of the alternative enable-keyboard onboarding screen; mode 3 is the close button, mode 6
 * sets up the paywall intent, and the others (2 privacy dialog button, 4 enable button, 5 banner)
 * open the keyboard settings, or the keyboard picker once it is enabled.
 */
public final class OnboardingClickAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ObEnableKbActivity activity;
    /**
     * Any value other than 3 or 6 falls through to the keyboard-settings path.
     */
    public final int mode;

    public OnboardingClickAction(ObEnableKbActivity activity, int mode) {
        // Kotlin's Lambda takes the arity of the function, which is one argument here.
        super(1);
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public Unit invoke(Object obj) {
        switch (mode) {
            case 3:
                activity.navigateToNextScreen();
                break;
            case 6:
                // Here the argument must be the Intent about to be started; anything else fails
                // the cast.
                Intent intent = (Intent) obj;
                // Both extras are keyed by string resources: the source screen name and whether
                // the onboarding was opened from the splash screen.
                intent.putExtra(activity.getString(R.string.open_from), activity.getString(R.string.onboarding_enable_keyboard_act));
                intent.putExtra(activity.getString(R.string.fromSplash), activity.isOpenedFromSplash());
                break;
            default:
                // onRestart looks at the keyboard state again when the user comes back from the settings.
                activity.setPendingEnableCheck(true);
                AppNavigator.navigateToKeyboardSettings(activity);
                break;
        }
        return Unit.INSTANCE;
    }
}
