/*
 * Clickable span for a paywall link. A tap logs the paywall_privacy_policy analytics event and
 * opens $termsUrl through PaywallUtilsKt.openUrlInChrome, tinted with the lib_diy_actionbar color,
 * and updateDrawState underlines the text. The variant value picks between two branches that
 * behave the same except for the toast shown on an unexpected exception.
 */
package com.selrabex.fotoaikeyboard.paywall3;

import android.content.ActivityNotFoundException;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.example.basemodule.payWall.activity.PaywallActivity;
import com.foto.ai.keyboard.R;
import androidx.core.content.ContextCompat;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.toast.ToastUtils;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.paywall2.PaywallUtilsKt;

public final class PrivacyPolicySpan extends ClickableSpan {
    /**
     * The value 0 selects the first branch; any other value falls to default, which differs only
     * in showing sub_error_try_again_later instead of tag_something_went_wrong_try_again_later for
     * a generic failure.
     */
    public final int variant;
    public final PaywallActivity $this_setupContent;
    /**
     * Parsed with Uri.parse at click time, not at construction.
     */
    public final String $termsUrl;

    public PrivacyPolicySpan(PaywallActivity paywallActivity, String str, int i) {
        this.variant = i;
        this.$this_setupContent = paywallActivity;
        this.$termsUrl = str;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "view");
                // ActivityNotFoundException must be caught before Exception because it is a
                // subclass, and this order lets a missing browser get its own toast,
                // sub_No_application_request_install_web_browser.
                try {
                    // Logging happens first, so the event is recorded even when opening the URL
                    // then fails.
                    AnalyticsTracker.logEvent(AnalyticsTracker.companion.getTracker(), ResourceUtils.getString(this.$this_setupContent, R.string.paywall_privacy_policy), null, false, 6);
                    PaywallActivity activity = this.$this_setupContent;
                    PaywallUtilsKt.openUrlInChrome(activity, Uri.parse(this.$termsUrl), ContextCompat.getColor(activity, R.color.lib_diy_actionbar));
                    return;
                } catch (ActivityNotFoundException e) {
                    ToastUtils.showToast(this.$this_setupContent, R.string.sub_No_application_request_install_web_browser);
                    return;
                } catch (Exception e2) {
                    ToastUtils.showToast(this.$this_setupContent, R.string.tag_something_went_wrong_try_again_later);
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(view, "view");
                try {
                    AnalyticsTracker.logEvent(AnalyticsTracker.companion.getTracker(), ResourceUtils.getString(this.$this_setupContent, R.string.paywall_privacy_policy), null, false, 6);
                    PaywallActivity activity2 = this.$this_setupContent;
                    PaywallUtilsKt.openUrlInChrome(activity2, Uri.parse(this.$termsUrl), ContextCompat.getColor(activity2, R.color.lib_diy_actionbar));
                    return;
                } catch (ActivityNotFoundException e3) {
                    ToastUtils.showToast(this.$this_setupContent, R.string.sub_No_application_request_install_web_browser);
                    return;
                } catch (Exception e4) {
                    ToastUtils.showToast(this.$this_setupContent, R.string.sub_error_try_again_later);
                    return;
                }
        }
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(textPaint, "ds");
                // The superclass call applies the standard link color and underline before the
                // underline is set on.
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(true);
                return;
            default:
                Intrinsics.checkNotNullParameter(textPaint, "ds");
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(true);
                return;
        }
    }
}
