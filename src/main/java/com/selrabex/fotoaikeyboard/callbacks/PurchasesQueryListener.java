/*
 * Handles the answer to one product type's purchase query. An error code or an empty list ends in
 * function. Owned purchases end in the listener, which receives the type, the product ids and the
 * purchases as JSON. The shared BillingManager's connecting flag is set true when purchases are
 * found and false when none are.
 */
package com.selrabex.fotoaikeyboard.callbacks;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.selrabex.common.utilities.subscription_module.helper.ProductPurchaseFoundListener;
import com.selrabex.fotoaikeyboard.billing.BillingManager;
import com.selrabex.fotoaikeyboard.billing.ResponseJson;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Result of a query for one product type's owned purchases: owned products mark the manager
 * purchased and go to the listener as JSON; no purchases (or a failed query) run the next step.
 */
public final class PurchasesQueryListener implements PurchasesResponseListener {
    public final BillingManager manager;
    public final ProductPurchaseFoundListener listener;
    /**
     * Passed back unchanged as the listener's first argument, so the caller can tell which query
     * answered.
     */
    public final String type;
    public final Function0 function;

    public PurchasesQueryListener(BillingManager manager, ProductPurchaseFoundListener listener, String type, Function0 function) {
        this.manager = manager;
        this.listener = listener;
        this.type = type;
        this.function = function;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        int responseCode = billingResult.getResponseCode();
        // Response codes 0 and 7 (the Billing Library's OK and ITEM_ALREADY_OWNED) continue; any
        // other code only runs the callback and leaves connecting unchanged.
        if (responseCode != 0 && responseCode != 7) {
            function.invoke();
            return;
        }
        // An empty list clears connecting and runs the callback; the listener is not told.
        if (purchases.isEmpty()) {
            manager.connecting = false;
            function.invoke();
            return;
        }
        // Products from all purchases are flattened into one list, so a purchase with several
        // products adds several ids and duplicates are kept.
        ArrayList<String> productIds = new ArrayList<>();
        for (Purchase purchase : purchases) {
            productIds.addAll(purchase.getProducts());
        }
        // With purchases found, the callback is never invoked; the listener, if set, is the only
        // notification.
        manager.connecting = true;
        if (listener != null) {
            // Example: two purchases whose products are [a] and [a, b] give productIds [a, a, b],
            // sent with the JSON of both purchases.
            listener.onPurchaseFound(type, productIds, ResponseJson.json.toJson(purchases));
        }
    }
}
