/*
 * Opens the insta-font preview screen under Robolectric for a user who has not paid and checks
 * that its root view is visible. It then taps the unlock button and expects a PaywallActivity
 * intent whose open-from extra carries the insta-font tag.
 */
package com.selrabex.fotoaikeyboard.presentation.store.activitys;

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

/** App side: the insta-font try-out screen offers the premium unlock to an unpaid user. */
@RunWith(RobolectricTestRunner.class)
public class PreviewInstaFontActivityTest extends AppTestBase {
    @Test
    public void unpaidUserIsOfferedThePaywall() throws Exception {
        PreviewInstaFontActivity preview = Robolectric.buildActivity(PreviewInstaFontActivity.class).setup().get();
        idle(500);
        // The root view must be visible after half a second, before anything is tapped.
        assertEquals(View.VISIBLE, preview.binding.rootView.getVisibility());
        preview.binding.buttonLayout.performClick();
        Intent next = shadowOf(preview).getNextStartedActivity();
        assertEquals(PaywallActivity.class.getName(), next.getComponent().getClassName());
        // The open_from extra tells the paywall where it was opened from, and the insta-font tag
        // is expected here.
        assertEquals(preview.getString(R.string.tag_insta_font), next.getStringExtra(preview.getString(R.string.open_from)));
    }
}
