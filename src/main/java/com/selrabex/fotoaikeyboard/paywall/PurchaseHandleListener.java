/*
 * Handles the outcome of a purchase started from the paywall. It logs an analytics event named
 * from a result prefix plus the plan's product and plan ids, and sets the subscribed flag and ad
 * mode to match. It then pushes the premium state through PaywallManager.updateUserPremium and
 * finally reports true or false to the result callback. Because the callback comes last, anything
 * it does sees the updated flag and ad settings.
 */
package com.selrabex.fotoaikeyboard.paywall;

import android.content.Context;
import android.os.Bundle;

import com.foto.ai.keyboard.R;
import com.selrabex.common.utilities.ads.AdModuleController;
import com.selrabex.common.utilities.subscription_module.data.PaywallModel;
import com.selrabex.common.utilities.subscription_module.data.ProductDetailsModel;
import com.selrabex.common.utilities.subscription_module.helper.ProductPurchaseHandleListener;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.resources.ResourceUtils;
import kotlin.jvm.functions.Function1;

public final class PurchaseHandleListener implements ProductPurchaseHandleListener {
    
    /**
     * Receives Boolean.TRUE after a success and Boolean.FALSE after any failure, including a user
     * cancel.
     */
    public final Function1 resultCallback;
    public final PaywallManager controller;
    public final Context context;
    public final PaywallModel paywallModel;

    public PurchaseHandleListener(Context context, PaywallModel subscription, PaywallManager controller, Function1 resultCallback) {
        this.context = context;
        this.paywallModel = subscription;
        this.controller = controller;
        this.resultCallback = resultCallback;
    }

    @Override
    public final void onPurchaseFailed(int billingResponceCode, String billingCodeString, String billingResult) {
        // The subscription builder decides whether the code is a user cancel. Cancels log under
        // the paywall_d_ prefix with only the device id; other failures log under paywall_f_ with
        // the code and reason added.
        if (controller.subscriptionBuilder.isUserCancel(billingResponceCode)) {
            AnalyticsTracker tracker = AnalyticsTracker.Companion.getInstance();
            String prefix = ResourceUtils.getString(context, R.string.paywall_d_);
            ProductDetailsModel productDetails = paywallModel.getProductDetailsModel();
            ProductDetailsModel planDetails = paywallModel.getProductDetailsModel();
            // The event name is prefix + product id + '_' + plan id, so ids "p1" and "monthly"
            // give prefix + "p1_monthly". A missing product details model turns both ids into the
            // text "null".
            String eventName = prefix + (productDetails != null ? productDetails.getPurchaseProductId() : null) + '_'
                    + (planDetails != null ? planDetails.getSubscriptionPlanId() : null);
            Bundle bundle = new Bundle();
            bundle.putString(ResourceUtils.getString(context, R.string.device_id), AppUtilsKt.getAndroidId(context));
            AnalyticsTracker.logEvent(tracker, eventName, bundle, false, 4);
        } else {
            AnalyticsTracker tracker = AnalyticsTracker.Companion.getInstance();
            String prefix = ResourceUtils.getString(context, R.string.paywall_f_);
            ProductDetailsModel productDetails = paywallModel.getProductDetailsModel();
            ProductDetailsModel planDetails = paywallModel.getProductDetailsModel();
            String eventName = prefix + (productDetails != null ? productDetails.getPurchaseProductId() : null) + '_'
                    + (planDetails != null ? planDetails.getSubscriptionPlanId() : null);
            Bundle bundle = new Bundle();
            // The response code is logged as a decimal string, so 1 becomes "1".
            bundle.putString(ResourceUtils.getString(context, R.string.event_key_failed_code), String.valueOf(billingResponceCode));
            bundle.putString(ResourceUtils.getString(context, R.string.failed_reason), billingResult);
            bundle.putString(ResourceUtils.getString(context, R.string.device_id), AppUtilsKt.getAndroidId(context));
            AnalyticsTracker.logEvent(tracker, eventName, bundle, false, 4);
        }

        // Every failure, cancel or not, clears the subscribed flag and re-enables ads, even for a
        // user who was subscribed before.
        AppUtilsKt.setSubscribed(context, false);

        AdModuleController.Companion.with().setIsAppAdFree(false).setOpenAdEnableInOnResume(true);
        PaywallManager.updateUserPremium(controller, context);

        resultCallback.invoke(Boolean.FALSE);
    }

    @Override
    public final void onPurchaseSuccess(String billingCodeString, String purchaseToken) {
        AnalyticsTracker tracker = AnalyticsTracker.Companion.getInstance();
        String prefix = ResourceUtils.getString(context, R.string.paywall_s_);
        ProductDetailsModel productDetails = paywallModel.getProductDetailsModel();
        ProductDetailsModel planDetails = paywallModel.getProductDetailsModel();
        String eventName = prefix + (productDetails != null ? productDetails.getPurchaseProductId() : null) + '_'
                + (planDetails != null ? planDetails.getSubscriptionPlanId() : null);
        Bundle bundle = new Bundle();
        bundle.putString(ResourceUtils.getString(context, R.string.device_id), AppUtilsKt.getAndroidId(context));
        // The purchase token travels with the device id in the success event.
        bundle.putString(ResourceUtils.getString(context, R.string.event_key_value), purchaseToken);
        AnalyticsTracker.logEvent(tracker, eventName, bundle, false, 4);

        // The flag is set before the ad and premium updates and before the callback is told of the
        // success.
        AppUtilsKt.setSubscribed(context, true);

        AdModuleController.Companion.with().setIsAppAdFree(true).setOpenAdEnableInOnResume(false);
        PaywallManager.updateUserPremium(controller, context);

        resultCallback.invoke(Boolean.TRUE);
    }
}
