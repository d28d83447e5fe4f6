/*
 * Click handler for two paywall buttons, chosen by type. Type 0 delegates to the activity's
 * onCloseClicked. Any other value logs an analytics event and then closes the paywall with a
 * success result.
 */
package com.selrabex.fotoaikeyboard.paywall3;

import android.os.Bundle;
import android.view.View;

import com.example.basemodule.payWall.activity.PaywallActivity;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PaywallClickListener implements View.OnClickListener {
    public final int type;
    public final PaywallActivity activity;

    public PaywallClickListener(PaywallActivity paywallActivity, int r2) {
        this.type = r2;
        this.activity = paywallActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        PaywallActivity paywallActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = PaywallActivity.DEFAULT_SCREEN_TYPE;
                Intrinsics.checkNotNullParameter(paywallActivity, "this$0");
                paywallActivity.onCloseClicked();
                return;
            default:
                int i3 = PaywallActivity.DEFAULT_SCREEN_TYPE;
                Intrinsics.checkNotNullParameter(paywallActivity, "this$0");
                // The event name is the localized paywall_c_ prefix joined directly to the
                // try_limited_version string with no separator, and the bundle carries the Android
                // ID under the localized device_id key.
                AnalyticsTracker tracker = AnalyticsTracker.Companion.getInstance();
                StringBuilder sb = new StringBuilder();
                sb.append(ResourceUtils.getLocalizedString(paywallActivity, R.string.paywall_c_));
                sb.append(paywallActivity.getString(R.string.try_limited_version));
                String sb2 = sb.toString();
                Bundle bundle = new Bundle();
                bundle.putString(ResourceUtils.getLocalizedString(paywallActivity, R.string.device_id), AppUtilsKt.getAndroidId(paywallActivity));
                AnalyticsTracker.logEventDefault(tracker, sb2, bundle, false, 4);
                // -1 is Activity.RESULT_OK, so the caller sees this exit as a success rather than
                // a cancel, even though no purchase was made; the event is logged before finish.
                paywallActivity.setResult(-1);
                paywallActivity.finish();
                return;
        }
    }
}
