package com.selrabex.fotoaikeyboard.presentation.theme_details.views;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.example.basemodule.payWall.activity.PaywallActivity;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A theme's details load from the backend and show; premium themes stay locked. */
@RunWith(RobolectricTestRunner.class)
public class ThemeDetailsActivityTest extends AppTestBase {
    @Test
    public void detailsShowTheTheme() throws Exception {
        ThemeDetailsActivity activity = open("t-ocean");
        assertEquals("Ocean", activity.binding.header.themeNameText.getText().toString());
        assertEquals("Nature", activity.binding.header.categoryText.getText().toString());
    }

    /** A premium theme is marked and locked for an unpaid user: unlocking opens the paywall. */
    @Test
    public void premiumThemeIsLockedBehindThePaywall() throws Exception {
        ThemeDetailsActivity activity = open("t-neon");
        assertEquals(View.VISIBLE, activity.binding.header.imagePremiumTag.getVisibility());
        idle(1000);
        activity.binding.paidLayout.buttonLayout.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaywallActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Opens the details of a theme as the store does and waits for them to load. */
    private static ThemeDetailsActivity open(String themeId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThemeDetailsActivity.class)
                .putExtra(RuntimeEnvironment.getApplication().getString(R.string.key_theme_id), themeId);
        ThemeDetailsActivity activity = Robolectric.buildActivity(ThemeDetailsActivity.class, intent).setup().get();
        idleUntil(() -> activity.themeData != null);
        return activity;
    }
}
