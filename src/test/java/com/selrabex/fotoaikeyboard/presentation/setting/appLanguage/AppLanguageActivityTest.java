/*
 * Runs the first-start app-language screen under Robolectric. It clicks the third row of its list,
 * confirms with the done button, and then checks two things: the preference store's language code
 * equals the model that the click selected, and the next started activity is the enable-keyboard
 * onboarding step.
 */
package com.selrabex.fotoaikeyboard.presentation.setting.appLanguage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.AppTestBase;
import com.selrabex.fotoaikeyboard.preference.PreferenceStoreProvider;
import com.selrabex.fotoaikeyboard.presentation.onboarding.ui.OnBoardingEnableKeyboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The language chosen on the first-start language screen is saved and onboarding goes on. */
@RunWith(RobolectricTestRunner.class)
public class AppLanguageActivityTest extends AppTestBase {
    @Test
    public void chosenLanguageIsSavedAndEnableKeyboardStepFollows() throws Exception {
        AppLanguageActivity activity = Robolectric.buildActivity(AppLanguageActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_language);
        // The wait needs at least three bound rows because the row at index 2 is the one clicked.
        idleUntil(() -> list.getChildCount() > 2);
        idle(1500);
        list.getChildAt(2).performClick();
        // The selected model is read back after the click, so the expected code is whatever row 2
        // holds rather than a hard-coded language.
        AppLanguageModel chosen = (AppLanguageModel) activity.selectedLanguage.selectedModel;
        activity.findViewById(R.id.image_button_done).performClick();
        // Done saves the choice and finishes the screen, and the saved value is read only after
        // finishing has begun.
        idleUntil(() -> activity.isFinishing());

        assertEquals(chosen.getLanguageCode(), PreferenceStoreProvider.getInstance(activity).getLanguageCode().getValue());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OnBoardingEnableKeyboardActivity.class.getName(), next.getComponent().getClassName());
    }
}
