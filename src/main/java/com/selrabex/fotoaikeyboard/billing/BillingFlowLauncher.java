/*
 * Launches a Play Billing purchase flow for one paywall product once the queried ProductDetails
 * list is passed to invoke. The function is built with the paywall model, a BillingManager and an
 * Activity. It picks the first ProductDetails whose id matches the paywall's purchase product id
 * under StringUtils.equals with its flag set to true, adds the subscription offer token when there
 * is one, and launches through the manager's billing client. A "subs" product with no offer model
 * or no token returns before any flow is built.
 */
package com.selrabex.fotoaikeyboard.billing;

import android.app.Activity;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.selrabex.common.utilities.subscription_module.data.PaywallModel;
import com.selrabex.common.utilities.subscription_module.data.SubscriptionOfferDetailsModel;
import java.util.Arrays;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.text.StringUtils;

import java.util.Iterator;
import java.util.List;

public final class BillingFlowLauncher extends Lambda implements Function1 {
    public final PaywallModel paywallModel;
    public final BillingManager billingManager;
    public final Activity activity;

    public BillingFlowLauncher(PaywallModel paywallModel, BillingManager billingManager, Activity activity) {
        super(1);
        this.paywallModel = paywallModel;
        this.billingManager = billingManager;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object matchingDetails;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "productDetails");
        PaywallModel paywallModel = this.paywallModel;
        SubscriptionOfferDetailsModel subscriptionOfferDetailsModel = paywallModel.getSubscriptionOfferDetailsModel();
        // A subscription cannot be bought without an offer token
        if ((subscriptionOfferDetailsModel == null || subscriptionOfferDetailsModel.getSubOfferToken() == null) && Intrinsics.areEqual(paywallModel.getProductDetailsModel().getPurchaseType(), "subs")) {
            // Nothing is launched on this path, and the caller gets only Unit back, the same value
            // as a launched flow.
            return Unit.INSTANCE;
        }
        String purchaseProductId = paywallModel.getProductDetailsModel().getPurchaseProductId();
        BillingManager billingManager = this.billingManager;
        billingManager.getClass();
        // Linear scan that stops at the first match; if the list is empty or nothing matches,
        // matchingDetails ends as null.
        Iterator it = list.iterator();
        while (true) {
            if (it.hasNext()) {
                matchingDetails = it.next();
                if (StringUtils.equals(((ProductDetails) matchingDetails).getProductId(), purchaseProductId, true)) {
                    break;
                }
            } else {
                matchingDetails = null;
                break;
            }
        }
        ProductDetails productDetails = (ProductDetails) matchingDetails;
        BillingFlowParams.ProductDetailsParams.Builder newBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
        Intrinsics.checkNotNullExpressionValue(newBuilder, "newBuilder(...)");
        // With no matching id, setProductDetails is skipped and the builder is still built below
        // without product details.
        if (productDetails != null) {
            newBuilder.setProductDetails(productDetails);
        }
        SubscriptionOfferDetailsModel offerDetailsModel = paywallModel.getSubscriptionOfferDetailsModel();
        // The token comes from the same offer model checked above, so a "subs" product that got
        // this far always has one; an in-app product gets one only if its model carries a token.
        if (offerDetailsModel != null) {
            String offerToken = offerDetailsModel.getSubOfferToken();
            if (offerToken != null) {
                newBuilder.setOfferToken(offerToken);
            }
        }
        // The flow carries exactly one ProductDetailsParams, so one product is bought per launch.
        BillingFlowParams flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(Arrays.asList(new BillingFlowParams.ProductDetailsParams[]{newBuilder.build()})).build();
        Intrinsics.checkNotNullExpressionValue(flowParams, "build(...)");
        Activity activity = this.activity;
        // The same Activity serves as the context for getBillingClient and as the host that
        // launchBillingFlow shows its UI over.
        billingManager.getBillingClient(activity).launchBillingFlow(activity, flowParams);
        return Unit.INSTANCE;
    }
}
