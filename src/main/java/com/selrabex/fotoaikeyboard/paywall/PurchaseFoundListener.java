/*
 * Listens to the subscription library's check of existing purchases and brings the app's
 * subscribed flag, ad settings and premium state in line with the result. Both outcomes write the
 * flag and then read it back to configure AdModuleController. They call
 * PaywallManager.updateUserPremium when the stored api-call preference disagrees with the flag.
 * When the user is not subscribed, they load subscription data with the completion callback.
 */
package com.selrabex.fotoaikeyboard.paywall;

import android.content.Context;

import com.foto.ai.keyboard.R;
import com.selrabex.common.utilities.ads.AdModuleController;
import com.selrabex.common.utilities.subscription_module.helper.ProductPurchaseFoundListener;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.resources.ResourceUtils;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import kotlin.jvm.functions.Function3;

import java.util.LinkedHashMap;
import java.util.List;

public final class PurchaseFoundListener implements ProductPurchaseFoundListener {
    public final Function3 completionCallback;
    public final PaywallManager paywallController;
    public final Context context;

    public PurchaseFoundListener(Context context, PaywallManager paywallController, Function3 completionCallback) {
        this.context = context;
        this.paywallController = paywallController;
        this.completionCallback = completionCallback;
    }

    @Override
    public final void onPurchaseFound(String purchaseType, List productId, String purchaseList) {
        // Status depends only on whether purchaseList is non-empty; purchaseType and productId are
        // not read.
        boolean isPurchaseFound = purchaseList.length() > 0;
        AppUtilsKt.setSubscribed(context, isPurchaseFound);

        boolean isSubscribed = AppUtilsKt.isSubscribed(context);
        // The app is ad-free when subscribed, and app-open ads on resume are enabled only when not
        // subscribed.
        AdModuleController.Companion.with().setIsAppAdFree(isSubscribed).setOpenAdEnableInOnResume(!isSubscribed);

        LinkedHashMap cache = PreferenceStore2.cache;
        // The stored Boolean, false when missing, is unboxed and compared by value. For example, a
        // stored true with an empty purchaseList gives false, so the premium state is pushed
        // again.
        if ((Boolean) PreferenceStore2.getOrLoad(Boolean.FALSE, ResourceUtils.getString(context, R.string.pref_key_is_subscribed_api_call)) != AppUtilsKt.isSubscribed(context)) {
            PaywallManager.updateUserPremium(paywallController, context);
        }
        if (!AppUtilsKt.isSubscribed(context)) {
            // Subscription data is loaded only for users who are not subscribed.
            paywallController.loadSubscriptionData(completionCallback);
        }
    }

    @Override
    public final void onPurchaseNotFound(String purchaseType) {
        AppUtilsKt.setSubscribed(context, false);

        boolean isSubscribed = AppUtilsKt.isSubscribed(context);
        AdModuleController.Companion.with().setIsAppAdFree(isSubscribed).setOpenAdEnableInOnResume(!isSubscribed);

        // Here the data loads before the preference check, the reverse of the order in
        // onPurchaseFound.
        paywallController.loadSubscriptionData(completionCallback);

        LinkedHashMap cache = PreferenceStore2.cache;
        if ((Boolean) PreferenceStore2.getOrLoad(Boolean.FALSE, ResourceUtils.getString(context, R.string.pref_key_is_subscribed_api_call)) != AppUtilsKt.isSubscribed(context)) {
            PaywallManager.updateUserPremium(paywallController, context);
        }
    }
}
