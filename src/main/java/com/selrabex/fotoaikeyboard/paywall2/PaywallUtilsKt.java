/*
 * Two paywall helpers. One asks the shared SubscriptionBuilder for purchase data for a list of
 * subscription keys and a list of lifetime purchase keys. The other opens a URL in a Chrome custom
 * tab tinted with a given toolbar colour.
 */
package com.selrabex.fotoaikeyboard.paywall2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.core.view.ViewCompat;

import com.example.basemodule.payWall.activity.PaywallActivity;
import com.selrabex.common.utilities.subscription_module.SubscriptionBuilder;
import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.paywall.CallbackAdapter;

import java.util.List;

public abstract class PaywallUtilsKt {
    public static final void fetchSubscriptionData(Context context, List list, List list2, Function1 function1) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Log.d("subscriptionKeyList", "getSubscriptionDataForList: " + list);
        Log.d("lifeTimePurchaseKeyList", "getSubscriptionDataForList: " + list2);
        // Both key lists are logged before the request, and the caller's function1 receives the
        // result through a CallbackAdapter.
        SubscriptionBuilder.Companion.getInstance().getAllPurchaseData(context, list, list2, new CallbackAdapter(5, function1));
    }

    public static final void openUrlInChrome(PaywallActivity paywallActivity, Uri uri, int i) {
        Intrinsics.checkNotNullParameter(paywallActivity, "<this>");
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        // ORing with MEASURED_STATE_MASK (0xFF000000) forces full opacity; for example, colour
        // 0x336699 becomes 0xFF336699.
        builder.setDefaultColorSchemeParams(new CustomTabColorSchemeParams.Builder().setToolbarColor(i | ViewCompat.MEASURED_STATE_MASK).build());
        CustomTabsIntent tabIntent = builder.build();
        if (!Intrinsics.areEqual("com.android.chrome".trim(), "null") && "com.android.chrome".trim().length() != 0) {
            // Setting the package makes the custom tab open in Chrome, and checkNotNull below
            // throws if uri is null before the launch.
            tabIntent.intent.setPackage("com.android.chrome");
            Intrinsics.checkNotNull(uri);
            tabIntent.launchUrl(paywallActivity, uri);
            return;
        }
        paywallActivity.startActivity(new Intent("android.intent.action.VIEW", uri));
    }
}
