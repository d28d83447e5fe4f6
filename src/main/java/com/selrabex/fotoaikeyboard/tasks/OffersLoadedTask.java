/*
 * Works as a Function0 whose invoke refills the activity's own selectedOffers list in place, so
 * the activity sees the new pairs through that field. Every store purchase record is tried against
 * every offer, and each match adds one PaywallAllDataModel of that offer and record. Before
 * sorting, the pairs follow purchase order, then offer order. With no billing manager, builder or
 * purchase list, the list is left empty but the plan list update still starts. invoke returns
 * whatever the coroutine launch returns.
 */
package com.selrabex.fotoaikeyboard.tasks;

import com.example.basemodule.payWall.activity.PaywallActivity;
import com.selrabex.common.utilities.subscription_module.SubscriptionBuilder;
import com.selrabex.common.utilities.subscription_module.data.PaywallModel;
import com.selrabex.common.utilities.subscription_module.data.ProductDetailsModel;
import com.selrabex.common.utilities.subscription_module.model.PaywallAllDataModel;
import com.selrabex.common.utilities.subscription_module.model.PaywallOfferItem;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.paywall.PaywallManager;
import com.selrabex.fotoaikeyboard.paywall3.OfferSelectionComparator;
import com.selrabex.fotoaikeyboard.paywall3.PlanListUpdater;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * Run by the paywall once the store's purchase data is known (kind 2): rebuilds the screen's
 * selected offers by pairing each visible offer with the store product of its base plan (a
 * one-time product by its product id), sorts them and starts the plan list update, which ends in
 * onComplete.
 */
public final class OffersLoadedTask implements Function0<Object> {
    public final PaywallActivity activity;
    public final List offers;
    public final Function0 onComplete;
    public final int kind;

    public OffersLoadedTask(PaywallActivity activity, List offers, Function0 onComplete, int kind) {
        this.activity = activity;
        this.offers = offers;
        this.onComplete = onComplete;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ArrayList<PaywallAllDataModel> selected = activity.selectedOffers;
        // Cleared first, so a rerun never keeps pairs from an earlier load.
        selected.clear();
        PaywallManager manager = activity.billingManager;
        SubscriptionBuilder builder = manager != null ? manager.subscriptionBuilder : null;
        ArrayList<PaywallModel> purchases = builder != null ? builder.getAllPurchaseDataList() : null;
        if (purchases != null) {
            for (PaywallModel purchase : purchases) {
                ProductDetailsModel product = purchase != null ? purchase.getProductDetailsModel() : null;
                for (Object item : offers) {
                    PaywallOfferItem offer = (PaywallOfferItem) item;
                    String basePlan = offer != null ? offer.getBasePlan() : null;
                    // Plan ids are compared as text: an offer whose base plan is monthly pairs
                    // with a product whose plan id is monthly.
                    boolean samePlan = Objects.equals(basePlan, String.valueOf(product != null ? product.getSubscriptionPlanId() : null));
                    // One-time products carry no plan id, so they are matched by product id
                    // instead, and only when the purchase type is inapp.
                    boolean sameOneTime = product != null && product.getSubscriptionPlanId() == null
                            && "inapp".equals(product.getPurchaseType()) && Objects.equals(basePlan, product.getPurchaseProductId());
                    if (samePlan || sameOneTime) {
                        // Every match adds a pair, so one purchase record appears once for each
                        // offer it matches.
                        selected.add(new PaywallAllDataModel(offer, purchase));
                    }
                }
            }
        }
        // Sorting is skipped for zero or one pair, where the order cannot change.
        if (selected.size() > 1) {
            CollectionsKt.sortWith(selected, new OfferSelectionComparator(activity, 0));
        }
        // onComplete is not called here; it is handed to the PlanListUpdater that is launched on
        // the main scope.
        return CoroutineLauncher.launch(CoroutineScopes.mainScope, null, null, new PlanListUpdater(activity, onComplete, null), 3);
    }
}
