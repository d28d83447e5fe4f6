/*
 * A single callback type for three paywall events, and its argument type depends on the type code:
 * a Boolean purchase result, an OnBackPressedCallback receiver, or the PaywallModel of the chosen
 * plan. A plan choice logs an analytics event and then asks the activity's billingManager to start
 * the purchase. It passes a new handler of type 1, which later receives the Boolean result. Every
 * path returns Unit.
 */
package com.selrabex.fotoaikeyboard.paywall3;

import android.os.Bundle;
import android.view.View;

import com.example.basemodule.payWall.activity.PaywallActivity;
import com.foto.ai.keyboard.R;
import com.selrabex.common.utilities.subscription_module.data.PaywallModel;
import com.selrabex.common.utilities.subscription_module.data.ProductDetailsModel;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.app.AppHolder;
import com.selrabex.fotoaikeyboard.paywall.PaywallManager;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.activity.OnBackPressedCallback;

/**
 * Handles paywall events by type code. 1 is a purchase result, 2 is back
 * press and any other value is a plan purchase.
 */
public final class PaywallEventHandler extends Lambda implements Function1 {
    public final int type;
    public final PaywallActivity activity;

    public PaywallEventHandler(PaywallActivity paywallActivity, int r2) {
        super(1);
        this.type = r2;
        this.activity = paywallActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.type;
        // Stays null and is appended as the plan id when the product details are missing.
        String str = null;
        PaywallActivity paywallActivity = this.activity;
        switch (i) {
            case 1:
                // A successful purchase is handled on mainScope (the main thread). A failure only reads
                // AppHolder.INSTANCE, which forces that class to load.
                if (((Boolean) obj).booleanValue()) {
                    CoroutineLauncher.launch(CoroutineScopes.mainScope, null, null, new PurchaseSuccessHandler(paywallActivity, null), 3);
                } else {
                    AppHolder appHolder = AppHolder.instance;
                }
                return unit;
            case 2:
                // Any other object type throws ClassCastException here; the receiver is only
                // null-checked and is otherwise unused.
                OnBackPressedCallback addCallback = (OnBackPressedCallback) obj;
                Intrinsics.checkNotNullParameter(addCallback, "$this$addCallback");
                int i2 = PaywallActivity.DEFAULT_SCREEN_TYPE;
                // Back handling is delegated to the activity, and break leads to the shared return
                // of Unit.
                PaywallActivity.handleBackAction(paywallActivity);
                break;
            default:
                PaywallModel paywallModel = (PaywallModel) obj;
                Intrinsics.checkNotNullParameter(paywallModel, "paywallModel");
                AnalyticsTracker tracker = AnalyticsTracker.Companion.getInstance();
                StringBuilder sb = new StringBuilder();
                sb.append(ResourceUtils.getLocalizedString(paywallActivity, R.string.paywall_b_));
                ProductDetailsModel productDetailsModel = paywallModel.getProductDetailsModel();
                // StringBuilder appends a null String as the text null, so with no product details
                // the name ends in null_null; with product id p and plan id m it ends in p_m.
                sb.append(productDetailsModel != null ? productDetailsModel.getPurchaseProductId() : null);
                sb.append('_');
                ProductDetailsModel productDetailsModel2 = paywallModel.getProductDetailsModel();
                sb.append(productDetailsModel2 != null ? productDetailsModel2.getSubscriptionPlanId() : str);
                String sb2 = sb.toString();
                Bundle bundle = new Bundle();
                bundle.putString(ResourceUtils.getLocalizedString(paywallActivity, R.string.device_id), AppUtilsKt.getAndroidId(paywallActivity));
                AnalyticsTracker.logEventDefault(tracker, sb2, bundle, false, 4);
                // If billingManager is null, the event has already been logged, but no purchase
                // starts and no result callback ever fires.
                PaywallManager purchaseHelper = paywallActivity.billingManager;
                if (purchaseHelper != null) {
                    // The type 1 handler is built for each purchase with this same activity, so
                    // the Boolean result comes back to this activity.
                    purchaseHelper.startPurchase(paywallActivity, paywallModel, new PaywallEventHandler(paywallActivity, 1));
                    break;
                }
                break;
        }
        return unit;
    }
}
