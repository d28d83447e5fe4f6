package com.example.basemodule.payWall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.AppTestBase;
import com.selrabex.fotoaikeyboard.activity.SplashActivity;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.preference.PreferenceStoreProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A returning user who has not paid is shown the paywall (the store never answers); its close button closes it and leaves the user unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PaywallActivityTest extends AppTestBase {
    @Test
    public void unpaidReturningUserSeesPaywallAndStaysUnpaid() throws Exception {
        PreferenceStoreProvider.getInstance(RuntimeEnvironment.getApplication()).getLanguageCode().setValue("en");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(PaywallActivity.class.getName(), next.getComponent().getClassName());

        PaywallActivity paywall = Robolectric.buildActivity(PaywallActivity.class, next).setup().get();
        idle(3000);
        // Robolectric's network is not validated: the plan list gives way to its no-internet state.
        assertEquals(View.VISIBLE, paywall.findViewById(R.id.cvNoInternet).getVisibility());
        paywall.findViewById(R.id.ivSubClose).performClick();
        idle(1000);
        assertTrue(paywall.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(paywall).getResultCode());
        assertFalse(AppUtilsKt.isSubscribed(paywall));
    }
}
