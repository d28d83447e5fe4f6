/*
 * Drives first-run onboarding under Robolectric from the enable-keyboard step through keyboard
 * language and the test-keyboard screen to home, with the system already reporting this app's
 * LatinIME as enabled and as the default input method. Each step is built from the intent the step
 * before it actually started, so the test follows the real chain of intents and extras rather than
 * launching each screen on its own. assertNext both checks where a step led and hands that intent
 * on to the next build.
 */
package com.selrabex.fotoaikeyboard.presentation.onboarding.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.AppTestBase;
import com.selrabex.fotoaikeyboard.activity.HomeActivity;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.LatinIME;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Once the keyboard is enabled and picked, onboarding goes keyboard language, test keyboard, home. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingFlowTest extends AppTestBase {
    @Test
    public void enabledKeyboardLeadsThroughLanguageAndTestToHome() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ComponentName ime = new ComponentName(app, LatinIME.class);
        // Registers LatinIME as an enabled input method and then, through the secure default
        // setting, as the chosen one, so the enable step sees the keyboard both enabled and picked
        // before it moves on.
        shadowOf((InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE))
                .setEnabledInputMethodInfoList(List.of(new InputMethodInfo(app.getPackageName(), LatinIME.class.getName(), "Keyboard", null)));
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, ime.flattenToShortString());

        OnBoardingEnableKeyboardActivity enable = Robolectric.buildActivity(OnBoardingEnableKeyboardActivity.class).setup().get();
        // The focus gain is delivered by hand, and the next started activity is read right after
        // it.
        enable.onWindowFocusChanged(true);
        Intent next = assertNext(enable, OnBoardingKeyboardLanguageActivity.class);

        OnBoardingKeyboardLanguageActivity language = Robolectric.buildActivity(OnBoardingKeyboardLanguageActivity.class, next).setup().get();
        // Gives the language screen time to finish loading before its title text is read.
        idle(2000);
        assertEquals(language.getString(R.string.keyboard_languages), ((android.widget.TextView) language.findViewById(R.id.appCompatTextView6)).getText().toString());
        language.findViewById(R.id.clNext).performClick();
        // peekNextStartedActivity looks at the queued intent without taking it, so the wait does
        // not consume what assertNext reads next.
        idleUntil(() -> shadowOf(language).peekNextStartedActivity() != null);
        next = assertNext(language, OnboardingTestKeyboardActivity.class);

        OnboardingTestKeyboardActivity test = Robolectric.buildActivity(OnboardingTestKeyboardActivity.class, next).setup().get();
        idle(2000);
        // The toolbar's Done says so.
        assertEquals(test.getString(R.string.done), ((android.widget.TextView) test.findViewById(R.id.buttonDone)).getText().toString());
        test.findViewById(R.id.buttonDone).performClick();
        assertNext(test, HomeActivity.class);
    }

    /**
     * Takes the next started intent off the shadow's queue, checks that its component class is
     * expected, and returns it so the caller can build that activity with the same extras; if
     * nothing was started, next is null and getComponent throws, which fails the test.
     */
    private static Intent assertNext(Activity from, Class<?> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }
}
