/*
 * Robolectric tests of the paywall flow, using AppTestBase's idle and idleUntil helpers. The first
 * test checks that the splash starts PaywallActivity. It then opens that same intent twice: first
 * on Robolectric's default network, then after a validated Wi-Fi network has been installed at the
 * end of the first round. The second test records an owned subscription before the splash starts
 * and expects HomeActivity as the next screen.
 */
package com.example.basemodule.payWall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.TextView;

import com.foto.ai.keyboard.R;
import com.selrabex.common.utilities.ads.AdModuleController;
import com.selrabex.fotoaikeyboard.AppTestBase;
import com.selrabex.fotoaikeyboard.activity.HomeActivity;
import com.selrabex.fotoaikeyboard.activity.SplashActivity;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.paywall.PaywallManager;
import com.selrabex.fotoaikeyboard.paywall.PurchaseFoundListener;
import com.selrabex.fotoaikeyboard.preference.PreferenceStoreProvider;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * A returning user who has not paid is shown the paywall (the store never answers), offline or on Wi-Fi; its close button
 * closes it and leaves the user unpaid. A paid user goes from the splash to home.
 */
@RunWith(RobolectricTestRunner.class)
public class PaywallActivityTest extends AppTestBase {
    @Test
    public void unpaidReturningUserSeesPaywallAndStaysUnpaid() throws Exception {
        PreferenceStoreProvider.getInstance(RuntimeEnvironment.getApplication()).getLanguageCode().setValue("en");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // idleUntil runs the looper until the splash has queued its next activity.
        // getNextStartedActivity then takes that intent off the shadow's queue.
        idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(PaywallActivity.class.getName(), next.getComponent().getClassName());

        // Two rounds, each with its expected title: no_internet first, then no_data_found_en. Each
        // round builds a fresh PaywallActivity from the same splash intent.
        for (int title : new int[]{R.string.no_internet, R.string.no_data_found_en}) {
            PaywallActivity paywall = Robolectric.buildActivity(PaywallActivity.class, next).setup().get();
            // Gives the paywall three seconds of looper time before the no-internet card is
            // checked.
            idle(3000);
            // Robolectric's network is not validated: the plan list gives way to its no-internet state; on a
            // validated Wi-Fi (next round) the plans are asked of the store, which never answers: no data.
            assertEquals(View.VISIBLE, paywall.findViewById(R.id.cvNoInternet).getVisibility());
            assertEquals(paywall.getString(title), ((TextView) paywall.findViewById(R.id.tvNoInternetTitle)).getText().toString());
            // Closing must finish the activity with RESULT_CANCELED and leave isSubscribed false.
            paywall.findViewById(R.id.ivSubClose).performClick();
            idle(1000);
            assertTrue(paywall.isFinishing());
            assertEquals(Activity.RESULT_CANCELED, shadowOf(paywall).getResultCode());
            assertFalse(AppUtilsKt.isSubscribed(paywall));
            // This runs after the asserts, so the validated Wi-Fi capabilities only affect the
            // next round.
            NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
            shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            ConnectivityManager connectivity = paywall.getSystemService(ConnectivityManager.class);
            shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        }
    }

    @Test
    public void paidUserGoesFromSplashToHome() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        PreferenceStoreProvider.getInstance(app).getLanguageCode().setValue("en");
        // The store's answer to the app's purchase query: a subscription is owned.
        new PurchaseFoundListener(app, new PaywallManager(), null).onPurchaseFound("subs", List.of("premium"), "[{\"productId\":\"premium\"}]");
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            idle(11000); // no splash ad is loaded for an ad-free user: the splash routes when its wait is over
            assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        } finally {
            // The finally block sets the shared ad module back to ads on, with open ads on resume,
            // whatever the test did. Later tests in the same process then do not start ad-free.
            AdModuleController.Companion.with().setIsAppAdFree(false).setOpenAdEnableInOnResume(true);
        }
    }
}
